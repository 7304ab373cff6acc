package unnamed;

// A key predicate used to pick the entries to remove.
public interface KeyFilter extends KeyPredicate {
}
