package unnamed;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.Map;

// One annotation: its class id and named arguments, with the runtime annotation it was read from (if any).
public final class AnnotationValue {
    public final Annotation annotation;
    public ClassIdHolder classId;
    public final LinkedHashMap arguments = new LinkedHashMap();

    public AnnotationValue(Annotation annotation) {
        this.annotation = annotation;
    }

    public AnnotationValue(ClassIdHolder classId, Map arguments) {
        this.annotation = null;
        this.classId = classId;
        this.arguments.putAll(arguments);
    }

    @Override
    public String toString() {
        return "@" + classId + arguments;
    }
}
