/*
 * Takes all nine values in one constructor and keeps them in final public fields; nothing is
 * computed or checked, so nulls are stored as given.
 */
package unnamed;

import java.util.List;

// Everything a deserialized class reads its members with.
public final class ClassContext {
    public final Components components;
    public final NameResolverRef nameResolver;
    public final Descriptor container;
    public final TypeTable typeTable;
    public final VersionRequirements requirements;
    public final MetadataVersion version;
    public final Object containerSource;
    public final Object parentTypes;
    public final List typeParameters;

    /**
     * Each argument is assigned by reference, so typeParameters is the caller's own list, not a
     * copy.
     */
    public ClassContext(Components components, NameResolverRef nameResolver, Descriptor container, TypeTable typeTable,
                        VersionRequirements requirements, MetadataVersion version, Object containerSource,
                        Object parentTypes, List typeParameters) {
        this.components = components;
        this.nameResolver = nameResolver;
        this.container = container;
        this.typeTable = typeTable;
        this.requirements = requirements;
        this.version = version;
        this.containerSource = containerSource;
        this.parentTypes = parentTypes;
        this.typeParameters = typeParameters;
    }
}
