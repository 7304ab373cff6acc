package unnamed;

// A Java class's descriptor parts from which its member scope is made (TaggedDispatcher tag 22).
public final class Factory {
    public final MemberVisitor context;
    public final JavaClassRef javaClass;
    public final ClassDescriptor extension;
    public final MemberScopeNode parent;

    public Factory(MemberVisitor context, JavaClassRef javaClass, ClassDescriptor extension, MemberScopeNode parent) {
        this.context = context;
        this.javaClass = javaClass;
        this.extension = extension;
        this.parent = parent;
    }
}
