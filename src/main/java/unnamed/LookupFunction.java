/*
 * Memoizes a Kotlin function per key under the instance lock; containsKey, not a null check, keeps
 * null results cached, so compute runs once per key.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

// Remembers each key's result, null results included.
public final class LookupFunction implements Function1 {
    private final Function1 compute;
    private final HashMap results = new HashMap();

    public LookupFunction(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public synchronized Object invoke(Object key) {
        if (!results.containsKey(key)) {
            results.put(key, compute.invoke(key));
        }
        return results.get(key);
    }
}
