/*
 * An unchecked, package-private exception that pairs a message with the throwable that caused it.
 */
package pt.selnovan.support;

final class SupportLoadException extends RuntimeException {

	private static final long serialVersionUID = 3203085387160737484L;

	public SupportLoadException(String message, Throwable e) {
		super(message, e);

	}

}
