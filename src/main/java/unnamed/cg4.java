package unnamed;

public enum cg4 {
    UNKNOWN
}
