package unnamed;

// Builds a loader from a registry.
public interface ModelLoaderFactory {
    ModelLoader build(ModelLoaderRegistry registry);
}
