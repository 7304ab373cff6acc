package unnamed;

/**
 * Maps a Resource resource to a Resource resource under the given options.
 */
public interface Transformer {

    Resource transform(Resource resource, Options options);
}
