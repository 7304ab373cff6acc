/*
 * Declares factory calls for intersection types, a plain get, and a gradient shader sized by width
 * and height.
 */
package unnamed;

import android.graphics.Shader;

import java.util.ArrayList;

public interface TypeFactory {
    UnwrappedType createIntersectionType(RigidType lowerBound, RigidType upperBound);
    UnwrappedType createIntersection(ArrayList types);
    Object get();
    Shader createGradientShader(float width, float height);
}
