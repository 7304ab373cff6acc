package unnamed;

import kotlin.jvm.functions.Function0;

// Where a class came from; provider produces its class descriptor on demand.
public final class SourceRef {
    public final Function0 provider;

    public SourceRef(Function0 provider) {
        this.provider = provider;
    }
}
