package unnamed;

// The dynamic type: flexible from Nothing to Any?.
public final class DynamicType extends FlexibleType {
    public DynamicType(SimpleType nothing, SimpleType nullableAny) {
        super(nothing, nullableAny);
    }

    @Override
    public String toString() {
        return "dynamic";
    }
}
