package unnamed;

public class TypeArgumentArrayList extends ye {
    public TypeArgumentArrayList(int capacity) {
        super(capacity);
    }
}
