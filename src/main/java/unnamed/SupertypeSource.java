package unnamed;

import java.util.List;

/** What computes a type constructor's supertypes (TaggedDispatcher tag 5). */
public interface SupertypeSource {
    void checker();

    TypeModel defaultSupertype();

    List processSupertypes(List supertypes);
}
