package unnamed;

// Decides whether two type constructors count as equal.
public interface EqualityChecker {
    boolean areEqual(TypeConstructor first, TypeConstructor second);
}
