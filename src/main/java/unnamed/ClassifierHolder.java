package unnamed;

/** A declaration that types are built from: a class's type constructor or a type parameter. */
public interface ClassifierHolder extends ClassifierMarker {
}
