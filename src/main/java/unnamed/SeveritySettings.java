package unnamed;

// levelBefore until sinceVersion (never, when null), levelAfter from it on.
public final class SeveritySettings {
    public final Severity levelBefore;
    public final LanguageVersion sinceVersion;
    public final Severity levelAfter;

    public SeveritySettings(Severity levelBefore, LanguageVersion sinceVersion, Severity levelAfter) {
        this.levelBefore = levelBefore;
        this.sinceVersion = sinceVersion;
        this.levelAfter = levelAfter;
    }
}
