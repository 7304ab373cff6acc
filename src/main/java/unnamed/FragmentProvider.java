package unnamed;

import java.util.List;

public interface FragmentProvider {
    // Adds the package fragments of packageName to fragments.
    void collect(QualifiedName packageName, List fragments);
}
