/*
 * Either constructor keeps the given throwable as the cause; the one-argument form also takes the
 * cause's toString as its message.
 */
package be.alvarex.archpae.dal.jdbc;

/**
 * Unchecked wrapper for the SQLException of the driver, kept as the cause.
 */
public class SqlRuntimeException extends RuntimeException {

    public SqlRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public SqlRuntimeException(Throwable cause) {
        super(cause);
    }
}
