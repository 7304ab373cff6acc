package unnamed;

// Flags combined into one bit mask.
public final class FlagSet {
    public final int mask;

    public FlagSet(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlagSet && ((FlagSet) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
