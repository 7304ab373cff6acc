package unnamed;

// The storage that a module's package views share.
public final class Scope {
}
