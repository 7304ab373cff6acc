package unnamed;

public interface wi0 {
    cg4 getReturnType();

    Iterable argumentEnhancer(Object obj);

    gd4 M(jo0 value);
}
