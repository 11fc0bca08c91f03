/*
 * An unchecked exception that wraps another throwable as its cause with a message, visible only
 * within this package.
 */
package pt.selnovan.support;

final class SupportWrapperException extends RuntimeException {

	private static final long serialVersionUID = 3203085387160737484L;

	public SupportWrapperException(String message, Throwable e) {
		super(message, e);

	}

}
