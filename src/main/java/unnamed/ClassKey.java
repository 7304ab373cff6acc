package unnamed;

// A class id: its package and its name relative to the package, nested names joined by dots.
public final class ClassKey {
    public final String packageName;
    public final String relativeName;

    public ClassKey(String packageName, String relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    public String binaryName() {
        String name = relativeName.replace('.', '$');
        return packageName.isEmpty() ? name : packageName + "." + name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassKey && ((ClassKey) other).packageName.equals(packageName)
                && ((ClassKey) other).relativeName.equals(relativeName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode() * 31 + relativeName.hashCode();
    }

    @Override
    public String toString() {
        return packageName.replace('.', '/') + "/" + relativeName;
    }
}
