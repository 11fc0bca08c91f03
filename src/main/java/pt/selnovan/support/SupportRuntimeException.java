/*
 * An unchecked exception with a message and no cause, visible only inside this package.
 */
package pt.selnovan.support;

final class SupportRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 3203085387160737484L;

	public SupportRuntimeException(String message) {
		super(message);

	}

}
