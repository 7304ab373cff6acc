package unnamed;

import java.util.ArrayList;

// A registry of model loaders by model class and data class.
public final class ModelLoaderRegistry {
    public final ArrayList<Object[]> entries = new ArrayList<>();

    // The first loader registered for models of modelClass that loads dataClass.
    public ModelLoader build(Class modelClass, Class dataClass) {
        for (Object[] entry : entries) {
            if (((Class) entry[0]).isAssignableFrom(modelClass) && dataClass.isAssignableFrom((Class) entry[1])) {
                return (ModelLoader) entry[2];
            }
        }
        throw new IllegalStateException("No model loader for " + modelClass.getName() + " -> " + dataClass.getName());
    }
}
