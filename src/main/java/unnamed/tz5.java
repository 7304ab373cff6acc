package unnamed;

// The encoder used when no encoder is registered for a value's class.
public final class tz5 implements gg3 {
    @Override
    public void a(Object value, Object context) {
        throw new vb1("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
