package unnamed;

public final class TwoFieldEncoder implements gg3 {
    public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

    static {
        Class<mz5> type = mz5.class;
        fn5.m(fn5.d(mz5.class, fn5.h(fn5.d(type, new ny5(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            hg3 context = (hg3) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
