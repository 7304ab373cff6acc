package unnamed;

import java.util.List;

/** A type parameter with the declaration that contains it. */
public class TypeParameterRef extends TypeParameter implements ClassifierHolder {
    public final Object container;

    public TypeParameterRef(String name, Variance variance, List<UnwrappedType> upperBounds, Object container) {
        super(name, variance, upperBounds);
        this.container = container;
    }

    public Object getContainer() {
        return this.container;
    }
}
