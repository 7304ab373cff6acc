package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

/**
 * Either visits one member's annotations during a scan (context, signature), or is the resolution
 * context of Java members (components, type parameters, lazily computed default qualifiers).
 */
public final class MemberVisitor {
    public final ScanContext context;
    public final MemberSignature signature;
    public final ArrayList result = new ArrayList();
    public final ResolverComponents components;
    public final IndexedParameters typeParameters;
    public final Lazy lazyValue;

    public MemberVisitor(ScanContext context, MemberSignature signature) {
        this.context = context;
        this.signature = signature;
        this.components = null;
        this.typeParameters = null;
        this.lazyValue = null;
    }

    public MemberVisitor(ResolverComponents components, IndexedParameters typeParameters, Lazy lazyValue) {
        this.context = null;
        this.signature = null;
        this.components = components;
        this.typeParameters = typeParameters;
        this.lazyValue = lazyValue;
    }

    public ArgumentVisitor visitAnnotation(ClassIdHolder classId, AnnotationValue source) {
        return context.scanner.visitField(classId, source, result);
    }

    // A parameter's annotations are kept under the member's signature plus "@" and the index.
    public ArgumentVisitor visitParameterAnnotation(int index, ClassIdHolder classId, AnnotationValue source) {
        MemberSignature parameter = new MemberSignature(signature.signature + "@" + index);
        List list = (List) context.memberData.get(parameter);
        if (list == null) {
            list = new ArrayList();
            context.memberData.put(parameter, list);
        }
        return context.scanner.visitField(classId, source, list);
    }

    public void visitEnd() {
        if (!result.isEmpty()) {
            context.memberData.put(signature, result);
        }
    }
}
