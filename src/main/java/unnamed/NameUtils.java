package unnamed;

public class NameUtils {
    // What is left of name after prefix and its dot: tail(a.b, a.b.C) is C, tail(a.b, a.b) is the root.
    public static QualifiedName tail(QualifiedName prefix, QualifiedName name) {
        String full = name.unsafe.text;
        String head = prefix.unsafe.text;
        if (head.isEmpty()) {
            return name;
        }
        if (full.equals(head)) {
            return QualifiedName.ROOT;
        }
        if (full.startsWith(head + ".")) {
            return new QualifiedName(full.substring(head.length() + 1));
        }
        return name;
    }
}
