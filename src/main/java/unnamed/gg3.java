package unnamed;

// An encoder of objects: it writes an object's fields into an ObjectEncoderContext.
public interface gg3 extends ta1 {
}
