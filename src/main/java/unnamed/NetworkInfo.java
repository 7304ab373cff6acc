package unnamed;

// Information about the network connection an event was sent over.
public abstract class NetworkInfo {
}
