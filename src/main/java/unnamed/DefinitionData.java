/*
 * Holds a record class with its annotation, property and dispatcher arrays; the constructor stores
 * the arrays as given, without copying them.
 */
package unnamed;

// A record class's descriptor: its annotations, its properties and its dispatchers.
public class DefinitionData {
    public final Class<?> type;
    public final AnnotationDefinition[] annotations;
    public final PropertyDefinition[] properties;
    public final BlackHoleEventDispatcher[] dispatchers;

    public DefinitionData(Class<?> type, AnnotationDefinition[] annotations, PropertyDefinition[] properties,
                          BlackHoleEventDispatcher[] dispatchers) {
        this.type = type;
        this.annotations = annotations;
        this.properties = properties;
        this.dispatchers = dispatchers;
    }
}
