package unnamed;

// The class id under the name MultiPurposeHolder.findDescriptor takes; binaryName is its name for Class.forName.
public final class ClassKey extends ClassIdHolder {

    public ClassKey(String packageName, String relativeName) {
        super(packageName, relativeName);
    }

    public String binaryName() {
        String name = relativeName.unsafe.text.replace('.', '$');
        return packageName.unsafe.isRoot() ? name : packageName.unsafe.text + "." + name;
    }
}
