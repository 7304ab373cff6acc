package unnamed;

/** Where a default nullability qualifier applies. */
public enum QualifierTarget {
    METHOD_RETURN_TYPE,
    VALUE_PARAMETER,
    FIELD,
    TYPE_USE,
    TYPE_PARAMETER_BOUNDS
}
