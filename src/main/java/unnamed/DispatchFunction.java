package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

// A function chosen by tag over a MultiPurposeHolder target.
public final class DispatchFunction implements Function1 {
    public final int tag;
    public final Object target;

    public DispatchFunction(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public Object invoke(Object name) {
        if (tag == 27) {
            // the value of the most specific entry of the states map (kind 28) for the name
            Map states = (Map) ((MultiPurposeHolder) target).primary;
            return new TaggedDispatcher(27, new NamedMapHolder(states)).invoke(name);
        }
        ErrorReporter.noBranchMatched();
        return null;
    }
}
