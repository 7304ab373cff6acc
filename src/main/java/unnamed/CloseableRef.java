package unnamed;

// The readable name of bv0, the counted reference that caches hand out.
public class CloseableRef extends bv0 {
    public CloseableRef(Object value, MultiPurposeHolder releaser) {
        super(value, releaser);
    }

    private CloseableRef(Shared shared) {
        super(shared);
    }

    @Override
    protected bv0 copy(Shared shared) {
        return new CloseableRef(shared);
    }

    public static void closeSafely(CloseableRef reference) {
        k(reference);
    }
}
