/*
 * A simple type standing for a captured type argument: it has no type arguments of its own and
 * keeps its capture status and an optional lower type.
 */
package unnamed;

import java.util.Collections;

// A captured type argument; lowerType is its known lower type, if any.
public final class CapturedType extends SimpleType implements CapturedTypeMarker {
    public final UnwrappedType lowerType;
    public final CaptureStatus status;

    public CapturedType(CapturedTypeConstructor constructor, UnwrappedType lowerType, CaptureStatus status, boolean markedNullable) {
        super(constructor, Collections.<TypeArgument>emptyList(), markedNullable);
        this.lowerType = lowerType;
        this.status = status;
    }

    @Override
    public SimpleType withNullability(boolean nullable) {
        // Returns this object when nullability already matches; otherwise a new one with the same
        // constructor, lower type and status.
        return nullable == markedNullable ? this : new CapturedType((CapturedTypeConstructor) constructor, lowerType, status, nullable);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by identity, so two captured types with identical fields differ, and
        // withNullability(false) then withNullability(true) does not give back an equal object;
        // hashCode follows suit.
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
