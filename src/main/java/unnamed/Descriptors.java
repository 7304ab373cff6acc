package unnamed;

public class Descriptors {
    // Registers the descriptor under its type's identifier; the latest one of a type wins.
    public static void register(Descriptor descriptor) {
        Registry.types.put(Identifiers.of(descriptor), descriptor);
    }
}
