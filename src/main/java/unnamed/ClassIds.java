package unnamed;

public final class ClassIds {
    // The class id of a loaded class.
    public static ClassIdHolder of(Class type) {
        return TypeMapper.classId(type);
    }
}
