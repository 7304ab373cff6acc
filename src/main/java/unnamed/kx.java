package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

// The destination log events are sent to, and the encodings it accepts.
public final class kx {
    public static final Set<ub1> d = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new ub1("proto"), new ub1("json"))));
    public static final kx e = new kx();
}
