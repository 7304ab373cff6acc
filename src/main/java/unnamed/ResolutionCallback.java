package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A lookup's completion, chosen by tag; tag 0 hands the found config to an ElementResolution. */
public final class ResolutionCallback implements Function1 {
    public final int tag;
    public final Object target;

    public ResolutionCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.tag != 0) {
            throw new IllegalStateException("Unknown resolution callback tag " + this.tag);
        }
        ((ElementResolution) this.target).complete((MenuItemConfig) arg);
        return Unit.INSTANCE;
    }
}
