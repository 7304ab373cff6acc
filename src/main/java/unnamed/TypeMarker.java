package unnamed;

/** A type as the signature-enhancement code sees it: one of the Kotlin type model's types. */
public interface TypeMarker extends KotlinTypeMarker {
}
