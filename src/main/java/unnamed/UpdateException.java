/*
 * A checked exception carrying a code string beside its message.
 */
package unnamed;

public final class UpdateException extends Exception {
    public final String code;

    public UpdateException(String code, String message) {
        super(message);
        this.code = code;
    }
}
