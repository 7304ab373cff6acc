package unnamed;

// An array map of keys and values, read and removed by index.
public final class Counter {
    public Object[] keys;
    public Object[] values;
    public int X;

    public Counter(Object[] keys, Object[] values) {
        this.keys = keys.clone();
        this.values = values.clone();
        this.X = keys.length;
    }

    public Object f(int index) {
        return keys[index];
    }

    public Object j(int index) {
        return values[index];
    }

    // Removes the entry at index, moving the later entries down.
    public void h(int index) {
        System.arraycopy(keys, index + 1, keys, index, X - index - 1);
        System.arraycopy(values, index + 1, values, index, X - index - 1);
        X--;
        keys[X] = null;
        values[X] = null;
    }
}
