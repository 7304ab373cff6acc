/*
 * Default nullability for each qualifier target, kept through the AnnotationSet base.
 */
package unnamed;

import java.util.EnumMap;

public class QualifierDefaults extends AnnotationSet {
    public QualifierDefaults(EnumMap<QualifierTarget, Nullability> defaults) {
        super(defaults);
    }
}
