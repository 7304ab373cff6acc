/*
 * Holds a Kotlin one-argument function under the Predicate type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Predicate {
    public final Function1 function;

    public Predicate(Function1 function) {
        this.function = function;
    }
}
