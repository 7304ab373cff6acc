/*
 * Holds only the SourceRef given at construction.
 */
package unnamed;

public final class LazyHolder {
    public final SourceRef source;

    public LazyHolder(SourceRef source) {
        this.source = source;
    }
}
