/*
 * Builds, once when the class loads, a map from annotation package names or single annotation
 * names to SeveritySettings, and publishes it as the shared SETTINGS holder.
 */
package unnamed;

import java.util.LinkedHashMap;

// Default report levels of known nullability annotation packages, by language version.
public class AnnotationDefaults {
    public static final NamedMapHolder SETTINGS;

    static {
        // One strict settings object is shared by the first two entries; each SeveritySettings
        // takes a level, a language version (null here) and a second level.
        SeveritySettings strict = new SeveritySettings(Severity.STRICT, null, Severity.STRICT);
        // LinkedHashMap keeps insertion order, so iterating SETTINGS visits the entries in the
        // order written below.
        LinkedHashMap settings = new LinkedHashMap();
        settings.put(new QualifiedName("org.jetbrains.annotations"), strict);
        settings.put(new QualifiedName("androidx.annotation"), strict);
        // These two keys name single annotations inside androidx.annotation and carry WARN as
        // their first level, unlike the STRICT package entry.
        settings.put(new QualifiedName("androidx.annotation.RecentlyNullable"), new SeveritySettings(Severity.WARN, null, Severity.STRICT));
        settings.put(new QualifiedName("androidx.annotation.RecentlyNonNull"), new SeveritySettings(Severity.WARN, null, Severity.STRICT));
        // The jspecify and rxjava3 entries pair WARN with a language version, KOTLIN_1_9 and
        // KOTLIN_1_8 respectively.
        settings.put(new QualifiedName("org.jspecify.nullness"), new SeveritySettings(Severity.WARN, LanguageVersion.KOTLIN_1_9, Severity.STRICT));
        settings.put(new QualifiedName("io.reactivex.rxjava3.annotations"), new SeveritySettings(Severity.WARN, LanguageVersion.KOTLIN_1_8, Severity.STRICT));
        SETTINGS = new NamedMapHolder(settings);
    }
}
