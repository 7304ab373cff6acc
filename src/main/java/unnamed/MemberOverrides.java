package unnamed;

import java.util.Collection;

// A member with the members it overrides (null when not known).
public final class MemberOverrides {
    public final Collection overridden;

    public MemberOverrides(Collection overridden) {
        this.overridden = overridden;
    }

    public Collection getOverridden() {
        return overridden;
    }
}
