package unnamed;

public interface hg3 extends ObjectEncoderContext {
}
