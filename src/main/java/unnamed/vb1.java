package unnamed;

// An object could not be encoded.
public final class vb1 extends RuntimeException {
    public vb1(String message) {
        super(message);
    }
}
