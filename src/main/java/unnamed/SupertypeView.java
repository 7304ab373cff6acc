package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// How supertypes are seen from a type: each parameter of its constructor maps to the type's argument.
public final class SupertypeView {
    public final SimpleType type;
    public final Map<TypeConstructor, TypeArgument> substitution = new HashMap<>();

    public SupertypeView(SimpleType type) {
        this.type = type;
        List<TypeParameter> parameters = type.constructor.parameters;
        for (int i = 0; i < parameters.size() && i < type.arguments.size(); i++) {
            substitution.put(parameters.get(i).constructor, type.arguments.get(i));
        }
    }
}
