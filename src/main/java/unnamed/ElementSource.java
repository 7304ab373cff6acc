package unnamed;

/** Where a menu item's config comes from: a key resolved at once, or one resolved later. */
public final class ElementSource {
    public final String directKey;
    public final String deferredKey;

    public ElementSource(String directKey, String deferredKey) {
        this.directKey = directKey;
        this.deferredKey = deferredKey;
    }
}
