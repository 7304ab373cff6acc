/*
 * The visitor AnnotationBinder drives: visit stores each element under its name in the
 * AnnotationValue, and visitEnd stamps the class id and appends the value to the target list.
 */
package unnamed;

import java.util.List;

// Collects one annotation's arguments, then records the annotation in its target list.
public final class ArgumentVisitor {
    public final ClassIdHolder classId;
    public final AnnotationValue value;
    public final List target;

    public ArgumentVisitor(ClassIdHolder classId, AnnotationValue value, List target) {
        this.classId = classId;
        this.value = value;
        this.target = target;
    }

    public void visit(Name name, Object argument) {
        // Arguments are keyed by name string, so a second visit with the same name replaces the
        // first value.
        value.arguments.put(name.asString(), argument);
    }

    public void visitEnd() {
        // The class id is set only here, and each visitEnd call appends the same value object
        // again.
        value.classId = classId;
        target.add(value);
    }
}
