package unnamed;

import java.util.Collections;

// The constructor of a captured type: it holds the captured projection.
public final class CapturedTypeConstructor extends TypeConstructor implements CapturedTypeConstructorMarker {
    public final TypeArgument projection;

    public CapturedTypeConstructor(TypeArgument projection) {
        super("Captured(" + projection + ")", Collections.<TypeParameter>emptyList(),
                Collections.singletonList(projection.type), TypeConstructor.FINAL);
        this.projection = projection;
    }
}
