package unnamed;

// Converts one value to another.
public interface Converter {
    Object convert(Object obj);
}
