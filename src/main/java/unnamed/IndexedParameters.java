package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

// A declaration's Java type parameters by index; offset counts the outer declarations' parameters.
public final class IndexedParameters {
    public final MemberVisitor context;
    public final Mapping declaration;
    public final LinkedHashMap indices = new LinkedHashMap();
    public final int offset;

    public IndexedParameters(MemberVisitor context, Mapping declaration, List parameters, int offset) {
        this.context = context;
        this.declaration = declaration;
        this.offset = offset;
        for (int i = 0; i < parameters.size(); i++) {
            indices.put(parameters.get(i), i);
        }
    }
}
