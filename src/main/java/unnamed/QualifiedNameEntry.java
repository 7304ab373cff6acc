package unnamed;

// One qualified name: its short name in the string table and its parent entry (-1 for none).
public final class QualifiedNameEntry {
    public final int parentIndex;
    public final int shortNameIndex;
    public final QualifiedNameKind kind;

    public QualifiedNameEntry(int parentIndex, int shortNameIndex, QualifiedNameKind kind) {
        this.parentIndex = parentIndex;
        this.shortNameIndex = shortNameIndex;
        this.kind = kind;
    }
}
