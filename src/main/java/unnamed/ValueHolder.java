package unnamed;

// The classifier a Java type refers to.
public interface ValueHolder {
}
