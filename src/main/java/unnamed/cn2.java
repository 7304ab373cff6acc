package unnamed;

// Marker for iterators that Kotlin code may treat as its own mutable iterators.
public interface cn2 {
}
