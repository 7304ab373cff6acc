package unnamed;

import java.util.List;

/** A Kotlin type of the model (SimpleType or FlexibleType underneath) with annotations. */
public interface TypeModel extends ResolvedType {
    TypeConstructorModel getConstructor();

    List getArguments();

    TypeModel refine(TypeRefiner refiner);
}
