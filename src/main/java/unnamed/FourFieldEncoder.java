package unnamed;

public final class FourFieldEncoder implements gg3 {
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    static {
        Class<uz5> type = uz5.class;
        fn5.m(fn5.e(uz5.class, fn5.i(fn5.e(type, fn5.i(fn5.e(type, fn5.i(fn5.e(type, new ty5(1)), 2)), 3)), 4)));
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
