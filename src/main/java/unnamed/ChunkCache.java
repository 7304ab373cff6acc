package unnamed;

// The cache of decoded chunks that a kind 12 holder stands in front of.
public final class ChunkCache {
}
