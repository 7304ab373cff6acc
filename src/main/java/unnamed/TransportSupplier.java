package unnamed;

import java.util.function.Supplier;

// Gets a transport from a factory: kind 0 for JSON-encoded events, kind 1 for proto-encoded ones.
public final class TransportSupplier implements Supplier {
    public final TransportFactory factory;
    public final int kind;

    public TransportSupplier(TransportFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return factory.getTransport(new Encoding(kind == 0 ? "json" : "proto"));
    }
}
