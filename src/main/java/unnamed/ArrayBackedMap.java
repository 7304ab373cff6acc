package unnamed;

// An array map of keys and values, read and removed by index.
public final class ArrayBackedMap {
    public Object[] keys;
    public Object[] values;
    public int size;

    public ArrayBackedMap(Object[] keys, Object[] values) {
        this.keys = keys.clone();
        this.values = values.clone();
        this.size = keys.length;
    }

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    // Removes the entry at index, moving the later entries down.
    public void removeAt(int index) {
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        keys[size] = null;
        values[size] = null;
    }
}
