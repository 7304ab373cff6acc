package unnamed;

import java.util.Iterator;

/**
 * Iterates a Counter (kind 0 or 1) or an of array (kind 2) by index, using a size captured at
 * construction.
 */
public final class IndexedIterator implements Iterator, cn2 {
    public boolean canRemove;
    public int position;
    public int size;
    public int kind;
    public Object source;

    public IndexedIterator(int size) {
        this.size = size;
    }

    public IndexedIterator(Counter counter, int kind) {
        this(counter.X);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.source = counter;
                return;
            default:
                this.source = counter;
                return;
        }
    }

    public IndexedIterator(of of) {
        this(of.X);
        this.kind = 2;
        this.source = of;
    }

    @Override
    public final boolean hasNext() {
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
                    obj = ((Counter) source).f(i);
                    break;
                case 1:
                    obj = ((Counter) source).j(i);
                    break;
                default:
                    Object[] objectArr = ((of) source).y;
                    obj = objectArr[i];
                    break;
            }

            position++;
            canRemove = true;
            return obj;
        }

        ErrorReporter.g();
        return null;
    }

    @Override
    public final void remove() {
        if (canRemove) {
            int n = position - 1;
            position = n;
            int kind = this.kind;
            Object source = this.source;

            switch (kind) {
                case 0:
                    ((Counter) source).h(n);
                    break;
                case 1:
                    ((Counter) source).h(n);
                    break;
                default:
                    of array = (of) source;
                    array.c(n);
                    break;
            }

            size--;
            canRemove = false;
        } else {
            Failures.illegalState("Call next() before removing an element.");
        }
    }
}
