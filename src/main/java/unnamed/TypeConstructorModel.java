package unnamed;

import java.util.Collection;
import java.util.List;

/** A type constructor of the model whose supertypes are computed through SupertypeSource. */
public class TypeConstructorModel extends TypeConstructor implements ClassifierHolder, SupertypeSource {
    public TypeModel defaultType;

    public TypeConstructorModel(String name, List<TypeParameter> parameters, Collection<UnwrappedType> supertypes, int flags) {
        super(name, parameters, supertypes, flags);
    }

    public List getParameters() {
        return this.parameters;
    }

    public ClassifierHolder getClassifier() {
        return (ClassifierHolder) this.classifier;
    }

    /** Only the loop checker's lookup: this model looks for no supertype loops. */
    @Override
    public void checker() {
    }

    @Override
    public TypeModel defaultSupertype() {
        return this.defaultType;
    }

    /** Supertypes are used as they are. */
    @Override
    public List processSupertypes(List supertypes) {
        return supertypes;
    }
}
