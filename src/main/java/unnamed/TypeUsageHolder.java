package unnamed;

/** A declaration whose own type parameters a type may use (TaggedDispatcher tag 4). */
public class TypeUsageHolder {
}
