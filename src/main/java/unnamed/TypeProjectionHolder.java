package unnamed;

/** A type argument as TaggedDispatcher tag 3 reads it; the model's TypeArgument. */
public interface TypeProjectionHolder extends TypeArgumentMarker {
}
