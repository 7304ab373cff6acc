/*
 * Each call builds a fresh defaults map. It starts from a copy of old's defaults, or an empty map,
 * and then each recognized annotation overwrites entries in iteration order.
 */
package unnamed;

import java.util.EnumMap;

/**
 * Reads default-nullability annotations (JSR-305's ParametersAre...ByDefault, JSpecify's NullMarked)
 * and merges them over the defaults already in force.
 */
public class QualifierResolver {
    public QualifierDefaults extract(AnnotationSet old, Iterable annotations) {
        // Copying leaves old's map unchanged when entries are added below.
        EnumMap<QualifierTarget, Nullability> defaults = old != null
                ? new EnumMap<>(old.defaults) : new EnumMap<QualifierTarget, Nullability>(QualifierTarget.class);
        // Null annotations return just the inherited defaults.
        if (annotations != null) {
            for (Object annotation : annotations) {
                // Every element must be an AnnotationValue. Names not matched below leave the map
                // as it is.
                String name = ((AnnotationValue) annotation).classId.asString();
                if (name.equals("javax/annotation/ParametersAreNonnullByDefault")) {
                    defaults.put(QualifierTarget.VALUE_PARAMETER, Nullability.NOT_NULL);
                } else if (name.equals("javax/annotation/ParametersAreNullableByDefault")) {
                    defaults.put(QualifierTarget.VALUE_PARAMETER, Nullability.NULLABLE);
                } else if (name.equals("org/jspecify/annotations/NullMarked")) {
                    // NullMarked sets all five targets. A later ParametersAreNullableByDefault
                    // still makes parameters nullable, but a NullMarked after it sets them back to
                    // NOT_NULL.
                    for (QualifierTarget target : QualifierTarget.values()) {
                        defaults.put(target, Nullability.NOT_NULL);
                    }
                }
            }
        }
        return new QualifierDefaults(defaults);
    }

    public AnnotationSet merge(AnnotationSet old, Iterable annotations) {
        // Merging follows exactly the same copy-and-overwrite rules as extract.
        return extract(old, annotations);
    }
}
