/*
 * Creates memoized lookup functions by wrapping each compute function in a new LookupFunction.
 * debugName labels the storage but createMemoizedFunction does not use it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Makes memoized functions for a named storage.
public final class StorageManager {
    public final String debugName;

    public StorageManager(String debugName) {
        this.debugName = debugName;
    }

    public LookupFunction createMemoizedFunction(Function1 compute) {
        return new LookupFunction(compute);
    }
}
