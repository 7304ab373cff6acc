package unnamed;

// A Java type parameter resolved in its declaration, at its overall index.
public final class Subject {
    public final MemberVisitor context;
    public final JavaTypeParameterRef parameter;
    public final int index;
    public final Mapping container;

    public Subject(MemberVisitor context, JavaTypeParameterRef parameter, int index, Mapping container) {
        this.context = context;
        this.parameter = parameter;
        this.index = index;
        this.container = container;
    }
}
