/*
 * A plain mutable boolean cell, unsynchronized; value starts false.
 */
package unnamed;

public final class MutableBoolean {
    public boolean value;
}
