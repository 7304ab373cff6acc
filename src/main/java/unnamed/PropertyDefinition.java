package unnamed;

// A property in a descriptor: name, annotations, type, index and the accessor that reads and writes it.
public class PropertyDefinition {
    public final String name;
    public final AnnotationDefinition[] annotations;
    public final TypeProjection type;
    public final int index;
    public final PropertyAccessor accessor;

    public PropertyDefinition(String name, AnnotationDefinition[] annotations, TypeProjection type, int index,
                              PropertyAccessor accessor) {
        this.name = name;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
