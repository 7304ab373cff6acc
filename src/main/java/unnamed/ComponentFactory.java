package unnamed;

// Creates a component from a container.
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
