package unnamed;

// A class's metadata: its type table, version requirements and nested class names (string indices).
public final class ClassProto {
    public final TypeTableProto typeTable;
    public final RequirementTableProto requirementTable;
    public final int[] nestedClassNames;

    public ClassProto(TypeTableProto typeTable, RequirementTableProto requirementTable, int... nestedClassNames) {
        this.typeTable = typeTable;
        this.requirementTable = requirementTable;
        this.nestedClassNames = nestedClassNames;
    }
}
