package unnamed;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.Map;

// One annotation: its class id and named arguments.
public final class AnnotationValue {
    public ClassIdHolder classId;
    public final LinkedHashMap arguments = new LinkedHashMap();

    // The scanner's ArgumentVisitor fills in the class id and the arguments read from annotation.
    public AnnotationValue(Annotation annotation) {
    }

    public AnnotationValue(ClassIdHolder classId, Map arguments) {
        this.classId = classId;
        this.arguments.putAll(arguments);
    }
}
