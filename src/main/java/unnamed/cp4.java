package unnamed;

import java.util.ArrayList;

// A registry of model loaders by model class and data class.
public final class cp4 {
    public final ArrayList<Object[]> entries = new ArrayList<>();

    // The first loader registered for models of modelClass that loads dataClass.
    public k73 c(Class modelClass, Class dataClass) {
        for (Object[] entry : entries) {
            if (((Class) entry[0]).isAssignableFrom(modelClass) && dataClass.isAssignableFrom((Class) entry[1])) {
                return (k73) entry[2];
            }
        }
        throw new IllegalStateException("No model loader for " + modelClass.getName() + " -> " + dataClass.getName());
    }
}
