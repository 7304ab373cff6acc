/*
 * Groups a class's name resolver, metadata proto, metadata version and source into one record
 * whose constructor stores each argument as given.
 */
package unnamed;

public final class ClassDataRecord {
    public final NameResolverRef nameResolver;
    public final ClassProto proto;
    public final MetadataVersion version;
    public final SourceRef source;

    public ClassDataRecord(NameResolverRef nameResolver, ClassProto proto, MetadataVersion version, SourceRef source) {
        this.nameResolver = nameResolver;
        this.proto = proto;
        this.version = version;
        this.source = source;
    }
}
