package unnamed;

// A model loader: whether it handles a model, and the data it loads for one (null when none).
public interface ModelLoader {
    boolean handles(Object model);

    Object buildLoadData(Object model, int width, int height);
}
