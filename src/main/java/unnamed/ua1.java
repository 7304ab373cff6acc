package unnamed;

// Converts one value to another.
public interface ua1 {
    Object U(Object obj);
}
