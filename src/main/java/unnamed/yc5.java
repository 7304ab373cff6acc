package unnamed;

// Makes transports to one destination.
public final class yc5 {
    public final kx destination;

    public yc5(kx destination) {
        this.destination = destination;
    }

    public zc5 a(ub1 encoding) {
        if (!kx.d.contains(encoding)) {
            throw new IllegalArgumentException(encoding + " is not supported by this factory. Supported encodings are: " + kx.d);
        }
        return new zc5(destination, encoding);
    }
}
