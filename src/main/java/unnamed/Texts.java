package unnamed;

public class Texts {
    // The first n characters of text, or all of it when it is shorter.
    public static String take(int n, String text) {
        return text.substring(0, Math.min(n, text.length()));
    }
}
