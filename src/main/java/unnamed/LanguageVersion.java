package unnamed;

// A language version by its order (1.0 is 0 ... 1.8 is 8, 1.9 is 9, 2.0 is 10).
public final class LanguageVersion {
    public static final LanguageVersion KOTLIN_1_8 = new LanguageVersion(8);
    public static final LanguageVersion KOTLIN_1_9 = new LanguageVersion(9);

    public final int level;

    public LanguageVersion(int level) {
        this.level = level;
    }
}
