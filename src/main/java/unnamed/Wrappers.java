package unnamed;

import kotlin.LazyKt;

public class Wrappers {
    // The context with default qualifiers updated by the declaration's annotations; unchanged when there are none.
    public static MemberVisitor wrap(MemberVisitor context, AnnotationList annotations) {
        if (annotations.isEmpty()) {
            return context;
        }
        return new MemberVisitor(context.components, context.typeParameters, LazyKt.lazy(() ->
                context.components.qualifierExtractor.extract((AnnotationSet) context.lazyValue.getValue(), annotations)));
    }
}
