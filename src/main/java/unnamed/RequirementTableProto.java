/*
 * Holds a requirement table's entries; RequirementTables.create turns an empty table into the
 * shared EMPTY.
 */
package unnamed;

import java.util.List;

public final class RequirementTableProto {
    public final List requirements;

    public RequirementTableProto(List requirements) {
        this.requirements = requirements;
    }
}
