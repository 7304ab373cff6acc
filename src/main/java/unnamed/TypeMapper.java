/*
 * Turns runtime classes into JVM type descriptors and into class ids split into package and
 * relative name, recursing through arrays and enclosing classes.
 */
package unnamed;

// JVM descriptors and class ids of runtime classes.
public class TypeMapper {
    public static String descriptor(Class type) {
        if (type.isPrimitive()) {
            if (type == int.class) return "I";
            if (type == void.class) return "V";
            if (type == boolean.class) return "Z";
            if (type == byte.class) return "B";
            if (type == char.class) return "C";
            if (type == short.class) return "S";
            if (type == long.class) return "J";
            if (type == float.class) return "F";
            // Double is the only primitive left after the eight checks above, so it falls through
            // to D.
            return "D";
        }
        if (type.isArray()) {
            // Arrays recurse on the component type, so int[][] gives [[I.
            return "[" + descriptor(type.getComponentType());
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }

    public static ClassIdHolder classId(Class type) {
        Class outer = type.getDeclaringClass();
        if (outer != null) {
            // A nested class takes its outer class's id and appends its simple name, so Map.Entry
            // gives package java.util and relative name Map.Entry.
            ClassIdHolder outerId = classId(outer);
            return new ClassIdHolder(outerId.packageName,
                    new QualifiedName(outerId.relativeName.unsafe.text + "." + type.getSimpleName()));
        }
        String name = type.getName();
        int dot = name.lastIndexOf('.');
        // A class with no dot in its name has an empty package.
        return new ClassIdHolder(dot < 0 ? "" : name.substring(0, dot), name.substring(dot + 1));
    }
}
