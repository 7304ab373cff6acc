package unnamed;

// An extension found on the class path through java.util.ServiceLoader.
public interface ServiceExtension {
    Object Companion = new Object();
}
