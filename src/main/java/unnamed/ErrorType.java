/*
 * A simple type for failed resolution; each instance is equal only to itself.
 */
package unnamed;

import java.util.Collections;

public final class ErrorType extends SimpleType {
    public final ErrorTypeKind kind;
    public final String debugMessage;

    public ErrorType(ErrorTypeKind kind, String debugMessage, boolean markedNullable) {
        // Its new constructor has no parameters or supertypes and carries the ERROR flag that
        // ErrorTypes.isError checks.
        super(new TypeConstructor(debugMessage, Collections.<TypeParameter>emptyList(),
                Collections.<UnwrappedType>emptyList(), TypeConstructor.ERROR), Collections.<TypeArgument>emptyList(), markedNullable);
        this.kind = kind;
        this.debugMessage = debugMessage;
    }

    @Override
    public SimpleType withNullability(boolean nullable) {
        // A change of nullability makes a new instance, which is not equal to this one.
        return nullable == markedNullable ? this : new ErrorType(kind, debugMessage, nullable);
    }

    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
