package unnamed;

import kotlin.Metadata;

// What reads class metadata: the configuration and the reading of a found class.
public final class DeserializationComponents {
    public static final class Configuration {
        public final MetadataVersions settings;

        public Configuration(MetadataVersions settings) {
            this.settings = settings;
        }
    }

    public final Configuration configuration;

    public DeserializationComponents(MetadataVersions settings) {
        this.configuration = new Configuration(settings);
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    // Only class metadata (kind 1) is class data; file facades and lambdas give null.
    public ClassData readClassData(FoundClass found) {
        Metadata metadata = found.metadata;
        if (metadata.k() != 1) {
            return null;
        }
        return new ClassData(ClassIds.of(found.classFile), metadata.d1(), metadata.d2(), metadata.mv());
    }
}
