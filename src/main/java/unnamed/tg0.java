package unnamed;

public final class tg0 {
    public static int i(Iterable items, int defaultSize) {
        return CollectionUtils.sizeOrDefault(items, defaultSize);
    }
}
