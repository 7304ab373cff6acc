package unnamed;

public final class TypeReplacements {
    private TypeReplacements() {
    }

    /** The type's enhancement for warnings, or null when it has none. */
    public static ResolvedType find(ResolvedType type) {
        return type.getEnhancement();
    }
}
