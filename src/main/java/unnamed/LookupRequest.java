package unnamed;

// A class to look up, with the class data the caller already has (or null); equal by class id.
public final class LookupRequest {
    public final ClassIdHolder classId;
    public final ClassDataRecord classData;

    public LookupRequest(ClassIdHolder classId, ClassDataRecord classData) {
        this.classId = classId;
        this.classData = classData;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LookupRequest && classId.equals(((LookupRequest) other).classId);
    }

    @Override
    public int hashCode() {
        return classId.hashCode();
    }
}
