package unnamed;

// Options given to resource transformers and encoders.
public final class Options {
}
