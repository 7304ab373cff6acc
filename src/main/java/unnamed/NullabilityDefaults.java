package unnamed;

import java.util.LinkedHashMap;

// Levels set explicitly for annotation packages; they win over AnnotationDefaults.SETTINGS.
public class NullabilityDefaults {
    public static final NamedMapHolder LEVELS;

    static {
        LinkedHashMap levels = new LinkedHashMap();
        levels.put(new QualifiedName("javax.annotation"), Severity.WARN);
        LEVELS = new NamedMapHolder(levels);
    }
}
