package unnamed;

import kotlin.jvm.functions.Function0;

// Gets a transport from a factory: kind 0 for JSON-encoded events, kind 1 for proto-encoded ones.
public final class wd7 implements Function0 {
    public final yc5 factory;
    public final int kind;

    public wd7(yc5 factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return factory.a(new ub1(kind == 0 ? "json" : "proto"));
    }
}
