package unnamed;

public final class ClassIds {
    // The class id of a loaded class.
    public static ClassKey of(Class type) {
        String packageName = type.getPackageName();
        String name = type.getName();
        String relative = packageName.isEmpty() ? name : name.substring(packageName.length() + 1);
        return new ClassKey(packageName, relative.replace('$', '.'));
    }
}
