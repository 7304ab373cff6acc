package unnamed;

public final class c73 {
    public static final yn Z = new yn("MobileVisionBase", "");
}
