/*
 * A plain mutable int cell, unsynchronized; value starts at zero.
 */
package unnamed;

public final class MutableInt {
    public int value;
}
