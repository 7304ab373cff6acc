package unnamed;

// Refines a type for a check.
public interface TypeRefiner {
    KotlinTypeMarker substituteType(KotlinTypeMarker type);
}
