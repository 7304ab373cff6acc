package unnamed;

// An array-backed list: y holds the elements, X the count.
public final class of {
    public Object[] y;
    public int X;

    public of(Object[] elements) {
        this.y = elements.clone();
        this.X = elements.length;
    }

    // Removes the element at index, moving the later elements down.
    public void c(int index) {
        System.arraycopy(y, index + 1, y, index, X - index - 1);
        X--;
        y[X] = null;
    }
}
