package unnamed;

public class RequirementTables {
    // A missing or empty table gives the shared empty requirements.
    public static VersionRequirements create(RequirementTableProto table) {
        if (table == null || table.requirements.isEmpty()) {
            return VersionRequirements.EMPTY;
        }
        return new VersionRequirements(table.requirements);
    }
}
