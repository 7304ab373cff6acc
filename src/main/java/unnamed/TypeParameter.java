/*
 * Describes a declared type parameter and creates its TypeConstructorModel, with no parameters,
 * the upper bounds as supertypes and only the DENOTABLE flag.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

// A declared type parameter; its constructor builds the types that use it.
public class TypeParameter implements TypeParameterMarker, ClassifierHolder {
    public final String name;
    public final Variance variance;
    public final List<UnwrappedType> upperBounds;
    public final TypeConstructorModel constructor;

    public TypeParameter(String name, Variance variance, List<UnwrappedType> upperBounds) {
        this.name = name;
        this.variance = variance;
        this.upperBounds = upperBounds;
        this.constructor = new TypeConstructorModel(name, Collections.<TypeParameter>emptyList(), upperBounds, TypeConstructor.DENOTABLE);
        // Pointing the constructor's classifier back at this parameter makes classifierOf on a
        // type built from it give the parameter, not the constructor.
        this.constructor.classifier = this;
    }

    @Override
    public Variance getVariance() {
        return variance;
    }

    public TypeVariance typeVariance() {
        // Maps the declared variance to IN, OUT or INV.
        return VarianceMapping.toTypeVariance(variance);
    }

    @Override
    public String toString() {
        return name;
    }
}
