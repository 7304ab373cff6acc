package unnamed;

import java.util.EnumMap;

/** Default nullability qualifiers by where they apply. */
public class AnnotationSet {
    public final EnumMap<QualifierTarget, Nullability> defaults;

    public AnnotationSet(EnumMap<QualifierTarget, Nullability> defaults) {
        this.defaults = defaults;
    }
}
