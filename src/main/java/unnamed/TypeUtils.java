package unnamed;

import java.util.Collection;
import java.util.Set;

// The short names of the type-system queries; each forwards to TypeSystemOps.
public final class TypeUtils {
    public static boolean a(TypeConstructorMarker first, TypeConstructorMarker second) { return TypeSystemOps.areEqualConstructors(first, second); }

    public static int b(KotlinTypeMarker type) { return TypeSystemOps.argumentsCount(type); }

    public static TypeArgumentListMarker c(SimpleTypeMarker type) { return TypeSystemOps.argumentListOf(type); }

    public static CapturedTypeMarker d(hd4 context, RigidType type) { return TypeSystemOps.asCapturedType(context, type); }

    public static DefinitelyNotNullType e(SimpleTypeMarker type) { return TypeSystemOps.asDefinitelyNotNull(type); }

    public static FlexibleType f(KotlinTypeMarker type) { return TypeSystemOps.asFlexibleType(type); }

    public static SimpleType g(KotlinTypeMarker type) { return TypeSystemOps.asSimpleType(type); }

    public static ClassifierMarker h(KotlinTypeMarker type) { return TypeSystemOps.classifierOf(type); }

    public static SimpleType i(SimpleTypeMarker type) { return TypeSystemOps.originalOf(type); }

    public static CapturedTypeConstructor j(CapturedTypeMarker type) { return TypeSystemOps.capturedConstructorOf(type); }

    public static UnwrappedType k(hd4 context, RigidType lowerBound, RigidType upperBound) { return TypeSystemOps.createFlexibleType(context, lowerBound, upperBound); }

    public static TypeArgumentMarker l(KotlinTypeMarker type, int index) { return TypeSystemOps.argumentAt(type, index); }

    public static TypeParameter m(TypeConstructorMarker typeConstructor, int index) { return TypeSystemOps.parameterAt(typeConstructor, index); }

    public static UnwrappedType n(hd4 context, TypeArgumentMarker argument) { return TypeSystemOps.argumentTypeOf(context, argument); }

    public static TypeVariance p(TypeArgumentMarker argument) { return TypeSystemOps.varianceOf(argument); }

    public static boolean r(TypeParameter parameter, TypeConstructorMarker typeConstructor) { return TypeSystemOps.dependsOn(parameter, typeConstructor); }

    public static boolean s(SimpleTypeMarker first, SimpleTypeMarker second) { return TypeSystemOps.sameType(first, second); }

    public static boolean t(TypeConstructorMarker typeConstructor) { return TypeSystemOps.isInlineConstructor(typeConstructor); }

    public static boolean u(TypeConstructorMarker typeConstructor) { return TypeSystemOps.isPrimitiveConstructor(typeConstructor); }

    public static boolean v(TypeConstructorMarker typeConstructor) { return TypeSystemOps.isFunctionConstructor(typeConstructor); }

    public static boolean w(TypeConstructorMarker typeConstructor) { return TypeSystemOps.isDenotable(typeConstructor); }

    public static boolean x(SimpleTypeMarker type) { return TypeSystemOps.isStarProjection(type); }

    public static boolean z(TypeConstructorMarker typeConstructor) { return TypeSystemOps.isNothingConstructor(typeConstructor); }

    public static boolean A(TypeConstructorMarker typeConstructor) { return TypeSystemOps.isFinalConstructor(typeConstructor); }

    public static boolean B(KotlinTypeMarker type) { return TypeSystemOps.isMarkedNullable(type); }

    public static boolean C(TypeConstructorMarker typeConstructor) { return TypeSystemOps.isAnyConstructor(typeConstructor); }

    public static boolean D(SimpleTypeMarker type) { return TypeSystemOps.isMarkedNotNull(type); }

    public static boolean F(CapturedTypeMarker type) { return TypeSystemOps.isDeclared(type); }

    public static boolean G(TypeArgumentMarker argument) { return TypeSystemOps.isNullableArgument(argument); }

    public static void H(SimpleTypeMarker type) { TypeSystemOps.reportNullable(type); }

    public static void I(SimpleTypeMarker type) { TypeSystemOps.discardType(type); }

    public static SimpleType J(FlexibleType type) { return TypeSystemOps.lowerBound((FlexibleType) type); }

    public static UnwrappedType K(CapturedTypeMarker type) { return TypeSystemOps.canonicalTypeOf(type); }

    public static UnwrappedType L(KotlinTypeMarker type) { return TypeSystemOps.unwrap(type); }

    public static int M(TypeConstructorMarker typeConstructor) { return TypeSystemOps.parametersCount(typeConstructor); }

    public static Set N(hd4 context, SimpleTypeMarker type) { return TypeSystemOps.parameterNamesOf(context, type); }

    public static TypeArgumentMarker O(CapturedTypeConstructorMarker typeConstructor) { return TypeSystemOps.projectionOf(typeConstructor); }

    public static SupertypeView P(hd4 context, SimpleTypeMarker type) { return TypeSystemOps.supertypeViewOf(context, type); }

    public static Collection Q(TypeConstructorMarker typeConstructor) { return TypeSystemOps.supertypesOf(typeConstructor); }

    public static CaptureStatus R(CapturedTypeMarker type) { return TypeSystemOps.captureStatusOf(type); }

    public static TypeConstructor S(SimpleTypeMarker type) { return TypeSystemOps.typeConstructor(type); }

    public static SimpleType T(FlexibleType type) { return TypeSystemOps.upperBound((FlexibleType) type); }

    public static KotlinTypeMarker U(hd4 context, KotlinTypeMarker type) { return TypeSystemOps.refineType(context, type); }

    public static SimpleType V(SimpleTypeMarker type, boolean nullable) { return TypeSystemOps.withNullability(type, nullable); }

    // The type of a projection, or null for a star.
    public static TypeModel projectedType(TypeSystemContext context, TypeProjectionHolder projection) {
        return ((TypeArgument) projection).star ? null : (TypeModel) TypeSystemOps.argumentTypeOf(context, projection);
    }
}
