package unnamed;

import java.util.List;

/** A type parameter declared in Java, whose bounds' nullability comes from annotations. */
public class LazyTypeParameter extends AbstractTypeParameter {
    public LazyTypeParameter(String name, Variance variance, List<UnwrappedType> upperBounds, Object container) {
        super(name, variance, upperBounds, container);
    }
}
