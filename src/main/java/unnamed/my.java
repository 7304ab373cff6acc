package unnamed;

import java.util.Collection;

// A member with the members it overrides (null when not known).
public final class my {
    public final Collection overridden;

    public my(Collection overridden) {
        this.overridden = overridden;
    }

    public Collection i() {
        return overridden;
    }
}
