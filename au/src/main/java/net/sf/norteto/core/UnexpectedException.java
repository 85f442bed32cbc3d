package net.sf.norteto.core;

/**
 * A failure that the caller is not expected to recover from.
 */
public class UnexpectedException extends RuntimeException {

    public UnexpectedException(String message) {
        super(message);
    }

    /**
     * Keeps the cause so the underlying reflection or lookup error stays in the stack trace.
     */
    public UnexpectedException(String message, Throwable cause) {
        super(message, cause);
    }
}
