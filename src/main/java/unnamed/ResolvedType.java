package unnamed;

/** A resolved type with its annotations and, when enhanced for warnings only, that enhancement. */
public interface ResolvedType extends TypeMarker {
    Iterable getAnnotations();

    ResolvedType getEnhancement();
}
