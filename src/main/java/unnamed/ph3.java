package unnamed;

// Builds a loader from a registry.
public interface ph3 {
    k73 F(cp4 registry);
}
