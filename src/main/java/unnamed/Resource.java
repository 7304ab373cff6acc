package unnamed;

// A loaded resource that a Transformer maps to another.
public interface Resource {
}
