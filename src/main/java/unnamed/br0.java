package unnamed;

// Creates a component from a container.
public interface br0 {
    Object h(tx0 container);
}
