/*
 * An unchecked exception that wraps a causing throwable with a message, visible only within this
 * package.
 */
package pt.selnovan.support;

final class SupportIOException extends RuntimeException {

	private static final long serialVersionUID = 3203085387160737484L;

	public SupportIOException(String message, Throwable e) {
		super(message, e);

	}

}
