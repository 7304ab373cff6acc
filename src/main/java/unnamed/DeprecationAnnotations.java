/*
 * Builds a Deprecated annotation value as nested, insertion-ordered argument maps.
 */
package unnamed;

import java.util.LinkedHashMap;

public class DeprecationAnnotations {
    // @Deprecated(message, ReplaceWith(replaceWith), level) with the classes of the builtIns package.
    public static AnnotationValue create(QualifiedName builtIns, String message, String replaceWith, String level) {
        String pkg = builtIns.unsafe.text;
        LinkedHashMap replace = new LinkedHashMap();
        replace.put("expression", replaceWith);
        replace.put("imports", NoElements.LIST);
        LinkedHashMap arguments = new LinkedHashMap();
        arguments.put("message", message);
        arguments.put("replaceWith", new AnnotationValue(new ClassIdHolder(pkg, "ReplaceWith"), replace));
        // The level is an enum entry: a pair of the enum's class id and the entry's name.
        arguments.put("level", new kotlin.Pair(new ClassIdHolder(pkg, "DeprecationLevel"), Name.of(level)));
        // With message "Use x", replaceWith "x()" and level "ERROR", the result is
        // Deprecated(message, ReplaceWith(expression "x()", no imports), DeprecationLevel entry
        // ERROR).
        return new AnnotationValue(new ClassIdHolder(pkg, "Deprecated"), arguments);
    }
}
