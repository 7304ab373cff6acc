/*
 * Makes a new transport to its one destination for each call to getTransport, so transports never
 * share a pending list.
 */
package unnamed;

// Makes transports to one destination.
public final class TransportFactory {
    public final Destination destination;

    public TransportFactory(Destination destination) {
        this.destination = destination;
    }

    public Transport getTransport(Encoding encoding) {
        // An encoding outside Destination.SUPPORTED_ENCODINGS throws IllegalArgumentException,
        // naming the encoding and the supported set, and no transport is made.
        if (!Destination.SUPPORTED_ENCODINGS.contains(encoding)) {
            throw new IllegalArgumentException(encoding + " is not supported by this factory. Supported encodings are: " + Destination.SUPPORTED_ENCODINGS);
        }
        return new Transport(destination, encoding);
    }
}
