/*
 * Answers lookups from two maps: resolve casts the packages entry for a qualified name, and
 * findClassData casts the classData entry for a class id. An absent key gives null. components is
 * not set by the constructor.
 */
package unnamed;

import java.util.List;
import java.util.Map;

// Deserialized packages and their class data; found fragments get the components (TaggedDispatcher tag 2).
public final class Resolver implements FragmentProvider {
    public Components components;
    public final Map packages;
    public final Map classData;

    public Resolver(Map packages, Map classData) {
        this.packages = packages;
        this.classData = classData;
    }

    public LazyClassDescriptor resolve(QualifiedName fqName) {
        return (LazyClassDescriptor) packages.get(fqName);
    }

    public ClassDataRecord findClassData(ClassIdHolder classId) {
        return (ClassDataRecord) classData.get(classId);
    }

    @Override
    public void collect(QualifiedName packageName, List fragments) {
        // A tag-2 dispatcher built on this resolver produces the package's fragment.
        Object fragment = new TaggedDispatcher(2, this).invoke(packageName);
        // A null fragment adds nothing, so each call adds at most one entry to fragments.
        if (fragment != null) {
            fragments.add(fragment);
        }
    }
}
