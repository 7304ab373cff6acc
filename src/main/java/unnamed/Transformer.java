package unnamed;

/**
 * Maps a pe4 resource to a pe4 resource under the given options.
 */
public interface Transformer {

    pe4 transform(pe4 resource, oi3 options);
}
