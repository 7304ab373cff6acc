package unnamed;

// An error raised by the Android platform while loading.
public class PlatformException extends Exception {
    public PlatformException(String message, Throwable cause) {
        super(message, cause);
    }
}
