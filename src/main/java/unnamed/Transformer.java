package unnamed;

/**
 * Maps a resource to another resource under the given options.
 */
public interface Transformer {

    Resource transform(Resource resource, Options options);
}
