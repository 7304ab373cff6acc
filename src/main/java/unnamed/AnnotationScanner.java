package unnamed;

import java.util.List;

// Loads a member's annotations into lists.
public final class AnnotationScanner {
    // A visitor that adds the annotation, with its arguments, to result when it ends.
    public ArgumentVisitor visitField(ClassIdHolder classId, AnnotationValue source, List result) {
        return new ArgumentVisitor(classId, source, result);
    }
}
