package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

// A member scope that also knows the names of the classes it declares.
public class FragmentScope extends Lookup {
    private final Set names;

    public FragmentScope(Map members, Set classNames) {
        super(members);
        this.names = new LinkedHashSet(classNames);
    }

    public Set classNames() {
        return names;
    }
}
