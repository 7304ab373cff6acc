/*
 * Holds the one shared TaggedLogger for the MobileVisionBase tag.
 */
package unnamed;

public final class MobileVisionLog {
    public static final TaggedLogger LOGGER = new TaggedLogger("MobileVisionBase", "");
}
