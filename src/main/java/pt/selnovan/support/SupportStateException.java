/*
 * A package-private unchecked exception that carries only a descriptive message and no cause.
 */
package pt.selnovan.support;

final class SupportStateException extends RuntimeException {

	private static final long serialVersionUID = 3203085387160737484L;

	public SupportStateException(String message) {
		super(message);

	}

}
