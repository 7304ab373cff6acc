/*
 * A type parameter whose constructor passes name, variance, upper bounds and container to
 * TypeParameterRef unchanged, and whose getter returns the stored bounds list itself.
 */
package unnamed;

import java.util.List;

public abstract class AbstractTypeParameter extends TypeParameterRef {
    protected AbstractTypeParameter(String name, Variance variance, List<UnwrappedType> upperBounds, Object container) {
        super(name, variance, upperBounds, container);
    }

    public List getUpperBounds() {
        return this.upperBounds;
    }
}
