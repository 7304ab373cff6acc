package unnamed;

// A logger with a tag (b) and a prefix put before each message.
public final class yn {
    public final String b;
    public final String prefix;

    public yn(String tag, String prefix) {
        this.b = tag;
        this.prefix = prefix;
    }

    public String a(String message) {
        return prefix == null ? message : prefix.concat(message);
    }
}
