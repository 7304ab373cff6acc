package unnamed;

// How strictly a nullability annotation is reported.
public enum Severity {
    IGNORE, WARN, STRICT
}
