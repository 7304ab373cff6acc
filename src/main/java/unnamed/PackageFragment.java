/*
 * A descriptor for one package, identified by its fully qualified name.
 */
package unnamed;

public class PackageFragment extends Descriptor {
    public final QualifiedName fqName;

    public PackageFragment(QualifiedName fqName) {
        this.fqName = fqName;
    }
}
