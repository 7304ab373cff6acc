/*
 * Walks a source by index. next() reads the entry at position through the kind-selected accessor
 * and advances; remove() deletes the entry just returned, steps position back and shrinks size.
 * canRemove permits one removal per next().
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMutableIterator;

/**
 * Iterates an ArrayBackedMap (kind 0 keys, kind 1 values) or an ArrayBackedList (kind 2) by index,
 * using a size captured at construction.
 */
public final class IndexedIterator implements Iterator, KMutableIterator {
    public boolean canRemove;
    public int position;
    public int size;
    public int kind;
    public Object source;

    public IndexedIterator(int size) {
        this.size = size;
    }

    public IndexedIterator(ArrayBackedMap counter, int kind) {
        this(counter.size);
        this.kind = kind;
        // Both branches store the same source; kind alone later selects keyAt or valueAt.
        switch (kind) {
            case 1:
                this.source = counter;
                return;
            default:
                this.source = counter;
                return;
        }
    }

    public IndexedIterator(ArrayBackedList list) {
        this(list.size);
        this.kind = 2;
        this.source = list;
    }

    @Override
    public final boolean hasNext() {
        // size changes only through remove(), so changes other code makes to the source are not
        // reflected.
        return position < size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object obj;
            int i = position;

            int kind = this.kind;
            Object source = this.source;
            switch (kind) {
                case 0:
                    obj = ((ArrayBackedMap) source).keyAt(i);
                    break;
                case 1:
                    obj = ((ArrayBackedMap) source).valueAt(i);
                    break;
                default:
                    Object[] objectArr = ((ArrayBackedList) source).elements;
                    obj = objectArr[i];
                    break;
            }

            // Example: with size 3, calls return indices 0, 1 and 2, leaving position 3, so
            // hasNext() becomes false.
            position++;
            canRemove = true;
            return obj;
        }

        // Null is returned only if noSuchElement returns.
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (canRemove) {
            // Example: after next() returned index 3, position is 4. Removal deletes index 3 and
            // lowers position to 3 and size by one, so the next call reads index 3 again.
            int n = position - 1;
            position = n;
            int kind = this.kind;
            Object source = this.source;

            switch (kind) {
                case 0:
                    ((ArrayBackedMap) source).removeAt(n);
                    break;
                case 1:
                    ((ArrayBackedMap) source).removeAt(n);
                    break;
                default:
                    ArrayBackedList array = (ArrayBackedList) source;
                    array.removeAt(n);
                    break;
            }

            size--;
            canRemove = false;
        } else {
            // Reached when remove() comes before any next(), or twice after one next().
            Failures.illegalState("Call next() before removing an element.");
        }
    }
}
