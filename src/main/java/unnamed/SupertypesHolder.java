package unnamed;

import java.util.Collection;
import java.util.List;

/** A type constructor's supertypes as declared, and as finally used. */
public final class SupertypesHolder {
    public final Collection allSupertypes;
    public List supertypes;

    public SupertypesHolder(Collection allSupertypes) {
        this.allSupertypes = allSupertypes;
    }
}
