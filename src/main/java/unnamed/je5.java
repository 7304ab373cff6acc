package unnamed;

import java.util.List;

public class je5 extends IntersectionTypeBuilder {
    public static final je5 a = new je5();

    public SimpleType b(List types) {
        return intersect(types);
    }
}
