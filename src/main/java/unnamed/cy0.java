package unnamed;

// A definitely-not-null wrapper; y is the wrapped type.
public abstract class cy0 extends SimpleType {
    public final qs4 y;

    protected cy0(SimpleType original) {
        super(original.constructor, original.arguments, false);
        this.y = original;
    }
}
