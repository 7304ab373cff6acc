package unnamed;

import java.util.List;

public final class rg0 {
    public static Object L(List items) {
        return CollectionUtils.single(items);
    }
}
