package unnamed;

import kotlin.Lazy;

/**
 * The context a Java signature is resolved in, read from the member resolution context (a
 * MemberVisitor): its components and the lazily computed default qualifiers in force.
 */
public final class ResolutionContext {
    public final MemberVisitor visitor;
    public final ResolverComponents components;
    public final Lazy defaultQualifiers;

    public ResolutionContext(MemberVisitor visitor) {
        this.visitor = visitor;
        this.components = visitor.components;
        this.defaultQualifiers = visitor.lazyValue;
    }
}
