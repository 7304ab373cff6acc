package unnamed;

// Flags combined into one bit mask.
public final class FlagSet {
    public final int mask;

    public FlagSet(int mask) {
        this.mask = mask;
    }
}
