package unnamed;

// The member scope of a Java class; one made for an additional supertype skips refinement.
public final class MemberScopeNode {
    public final MemberVisitor context;
    public final Factory owner;
    public final JavaClassRef javaClass;
    public final boolean skipRefinement;
    public final MemberScopeNode mainScope;

    public MemberScopeNode(MemberVisitor context, Factory owner, JavaClassRef javaClass, boolean skipRefinement,
                           MemberScopeNode mainScope) {
        this.context = context;
        this.owner = owner;
        this.javaClass = javaClass;
        this.skipRefinement = skipRefinement;
        this.mainScope = mainScope;
    }
}
