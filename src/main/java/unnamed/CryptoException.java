/*
 * An unchecked exception carrying a message and its underlying cause.
 */
package unnamed;

public final class CryptoException extends RuntimeException {
    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
