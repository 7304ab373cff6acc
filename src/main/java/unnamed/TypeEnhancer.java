package unnamed;

// Marks a type-system piece that enhances types; it adds no members.
public interface TypeEnhancer {
}
