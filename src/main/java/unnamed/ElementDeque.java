/*
 * A queue that appends at the tail and removes from the head, doubling its array when full.
 */
package unnamed;

import java.util.NoSuchElementException;

/** A growable ring buffer of queued batches; elements[head] is the first. */
public final class ElementDeque {
    public Object[] elements = new Object[8];
    public int head;
    public int size;

    public boolean isEmpty() {
        return this.size == 0;
    }

    public void addLast(Object element) {
        if (this.size == this.elements.length) {
            Object[] grown = new Object[this.size * 2];
            for (int i = 0; i < this.size; i++) {
                // Size equals the old capacity here, so the copy starts at head: with capacity 8
                // and head 6, slots 6, 7, 0 to 5 land in 0 to 7.
                grown[i] = this.elements[(this.head + i) % this.size];
            }
            this.elements = grown;
            this.head = 0;
        }
        this.elements[(this.head + this.size) % this.elements.length] = element;
        this.size++;
    }

    public Object removeFirst() {
        if (this.size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        Object first = this.elements[this.head];
        // Clearing the slot removes the buffer's reference to the removed batch.
        this.elements[this.head] = null;
        this.head = (this.head + 1) % this.elements.length;
        this.size--;
        return first;
    }
}
