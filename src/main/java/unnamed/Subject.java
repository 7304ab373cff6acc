package unnamed;

import java.util.Collections;

// A Java type parameter resolved in its declaration, at its overall index; JavaTypeParameterRef carries no bounds.
public final class Subject extends LazyTypeParameter {
    public final MemberVisitor context;
    public final int index;

    public Subject(MemberVisitor context, JavaTypeParameterRef parameter, int index, Mapping container) {
        super(parameter.name.asString(), Variance.INV, Collections.<UnwrappedType>emptyList(), container);
        this.context = context;
        this.index = index;
    }
}
