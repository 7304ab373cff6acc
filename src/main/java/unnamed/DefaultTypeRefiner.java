package unnamed;

// The default refiner: a type refines to its unwrapped form.
public final class DefaultTypeRefiner implements TypeRefiner {
    public static final DefaultTypeRefiner INSTANCE = new DefaultTypeRefiner();

    @Override
    public KotlinTypeMarker substituteType(KotlinTypeMarker type) {
        return TypeSystemOps.refineType(this, type);
    }
}
