package unnamed;

import kotlin.jvm.functions.Function0;

// A Kotlin () -> R lambda.
public interface NullaryFunction extends Function0<Object> {
}
