/*
 * Wraps a list of requirements; EMPTY uses NoElements.LIST for the case with no requirements.
 */
package unnamed;

import java.util.List;

public final class VersionRequirements {
    public static final VersionRequirements EMPTY = new VersionRequirements(NoElements.LIST);

    public final List requirements;

    public VersionRequirements(List requirements) {
        this.requirements = requirements;
    }
}
