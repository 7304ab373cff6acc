package unnamed;

// Base of classes that exist as one shared INSTANCE.
public abstract class SingletonBase {
}
