package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A lookup's completion; tag 0, the only one used, hands the found config to an ElementResolution. */
public final class ResolutionCallback implements Function1 {
    public final Object target;

    public ResolutionCallback(int tag, Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        ((ElementResolution) this.target).complete((MenuItemConfig) arg);
        return Unit.INSTANCE;
    }
}
