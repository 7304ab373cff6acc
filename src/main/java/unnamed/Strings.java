/*
 * Joins strings in order, with no separator between them.
 */
package unnamed;

public class Strings {
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Appends the parts in order to one builder. A null part is appended as the text null, just as
     * concat would give.
     */
    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
