package unnamed;

// Something whose runtime type can be registered in Registry (by Identifiers.of).
public interface RegisteredType {
}
