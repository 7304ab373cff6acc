package unnamed;

// An array-backed list of elements and their count.
public final class ArrayBackedList {
    public Object[] elements;
    public int size;

    public ArrayBackedList(Object[] elements) {
        this.elements = elements.clone();
        this.size = elements.length;
    }

    // Removes the element at index, moving the later elements down.
    public void removeAt(int index) {
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        size--;
        elements[size] = null;
    }
}
