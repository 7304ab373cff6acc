package unnamed;

// A declaration: a class, a package fragment ...
public class Descriptor implements RegisteredType {
}
