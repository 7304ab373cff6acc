/*
 * Builds a class scope from the class's proto by resolving its nested class name indices through
 * its name table.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

// A class deserialized from its class data; its class scope names its nested classes.
public class ParentDescriptor extends ClassDescriptor {
    public final ClassContext context;
    public final ClassProto proto;
    public final NameResolverRef nameResolver;
    public final MetadataVersion version;
    public final SourceRef source;

    public ParentDescriptor(ClassContext context, ClassProto proto, NameResolverRef nameResolver,
                            MetadataVersion version, SourceRef source) {
        this.context = context;
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.version = version;
        this.source = source;
    }

    /**
     * Each index in proto.nestedClassNames becomes a string through the name resolver, so repeated
     * names collapse in the set; the member map starts empty, so only nested class names are known
     * to the scope.
     */
    public FragmentScope classScope() {
        HashSet names = new HashSet();
        for (int index : proto.nestedClassNames) {
            names.add(Name.of(nameResolver.getString(index)));
        }
        return new FragmentScope(new HashMap(), names);
    }
}
