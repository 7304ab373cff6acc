package unnamed;

import java.util.Collection;
import java.util.Collections;

/** The constructor of an intersection of types; alternative is the type to show instead, if any. */
public class IntersectionType extends TypeConstructorModel {
    public final Collection types;
    public TypeModel alternative;

    public IntersectionType(Collection types) {
        super(CollectionUtils.joinToString(types, " & ", "{", "}", null, 0), Collections.<TypeParameter>emptyList(),
                (Collection<UnwrappedType>) types, TypeConstructor.INTERSECTION);
        this.types = types;
    }

    public TypeModel createType() {
        return new ConcreteType(this, Collections.<TypeArgument>emptyList(), false, EmptyAnnotations.INSTANCE);
    }
}
