package unnamed;

import java.util.Collection;
import java.util.Set;

// The short names of the type-system queries; each forwards to TypeSystemOps.
public final class TypeUtils {
    public static boolean a(pd5 first, pd5 second) { return TypeSystemOps.areEqualConstructors(first, second); }

    public static int b(bs2 type) { return TypeSystemOps.argumentsCount(type); }

    public static id5 c(mg4 type) { return TypeSystemOps.argumentListOf(type); }

    public static ma0 d(hd4 context, ss4 type) { return TypeSystemOps.asCapturedType(context, type); }

    public static cy0 e(mg4 type) { return TypeSystemOps.asDefinitelyNotNull(type); }

    public static cq1 f(bs2 type) { return TypeSystemOps.asFlexibleType(type); }

    public static qs4 g(bs2 type) { return TypeSystemOps.asSimpleType(type); }

    public static my4 h(bs2 type) { return TypeSystemOps.classifierOf(type); }

    public static qs4 i(mg4 type) { return TypeSystemOps.originalOf(type); }

    public static ga0 j(ma0 type) { return TypeSystemOps.capturedConstructorOf(type); }

    public static zh5 k(hd4 context, ss4 lowerBound, ss4 upperBound) { return TypeSystemOps.createFlexibleType(context, lowerBound, upperBound); }

    public static qe5 l(bs2 type, int index) { return TypeSystemOps.argumentAt(type, index); }

    public static me5 m(pd5 typeConstructor, int index) { return TypeSystemOps.parameterAt(typeConstructor, index); }

    public static zh5 n(hd4 context, qe5 argument) { return TypeSystemOps.argumentTypeOf(context, argument); }

    public static af5 p(qe5 argument) { return TypeSystemOps.varianceOf(argument); }

    public static boolean r(me5 parameter, pd5 typeConstructor) { return TypeSystemOps.dependsOn(parameter, typeConstructor); }

    public static boolean s(mg4 first, mg4 second) { return TypeSystemOps.sameType(first, second); }

    public static boolean t(pd5 typeConstructor) { return TypeSystemOps.isInlineConstructor(typeConstructor); }

    public static boolean u(pd5 typeConstructor) { return TypeSystemOps.isPrimitiveConstructor(typeConstructor); }

    public static boolean v(pd5 typeConstructor) { return TypeSystemOps.isFunctionConstructor(typeConstructor); }

    public static boolean w(pd5 typeConstructor) { return TypeSystemOps.isDenotable(typeConstructor); }

    public static boolean x(mg4 type) { return TypeSystemOps.isStarProjection(type); }

    public static boolean z(pd5 typeConstructor) { return TypeSystemOps.isNothingConstructor(typeConstructor); }

    public static boolean A(pd5 typeConstructor) { return TypeSystemOps.isFinalConstructor(typeConstructor); }

    public static boolean B(bs2 type) { return TypeSystemOps.isMarkedNullable(type); }

    public static boolean C(pd5 typeConstructor) { return TypeSystemOps.isAnyConstructor(typeConstructor); }

    public static boolean D(mg4 type) { return TypeSystemOps.isMarkedNotNull(type); }

    public static boolean F(ma0 type) { return TypeSystemOps.isDeclared(type); }

    public static boolean G(qe5 argument) { return TypeSystemOps.isNullableArgument(argument); }

    public static void H(mg4 type) { TypeSystemOps.reportNullable(type); }

    public static void I(mg4 type) { TypeSystemOps.discardType(type); }

    public static qs4 J(cq1 type) { return TypeSystemOps.lowerBound((FlexibleType) type); }

    public static zh5 K(ma0 type) { return TypeSystemOps.canonicalTypeOf(type); }

    public static zh5 L(bs2 type) { return TypeSystemOps.unwrap(type); }

    public static int M(pd5 typeConstructor) { return TypeSystemOps.parametersCount(typeConstructor); }

    public static Set N(hd4 context, mg4 type) { return TypeSystemOps.parameterNamesOf(context, type); }

    public static qe5 O(ja0 typeConstructor) { return TypeSystemOps.projectionOf(typeConstructor); }

    public static zd0 P(hd4 context, mg4 type) { return TypeSystemOps.supertypeViewOf(context, type); }

    public static Collection Q(pd5 typeConstructor) { return TypeSystemOps.supertypesOf(typeConstructor); }

    public static vd3 R(ma0 type) { return TypeSystemOps.captureStatusOf(type); }

    public static od5 S(mg4 type) { return TypeSystemOps.typeConstructor(type); }

    public static qs4 T(cq1 type) { return TypeSystemOps.upperBound((FlexibleType) type); }

    public static bs2 U(hd4 context, bs2 type) { return TypeSystemOps.refineType(context, type); }

    public static qs4 V(mg4 type, boolean nullable) { return TypeSystemOps.withNullability(type, nullable); }

    // The type of a projection, or null for a star.
    public static TypeModel projectedType(TypeSystemContext context, TypeProjectionHolder projection) {
        return ((TypeArgument) projection).star ? null : (TypeModel) TypeSystemOps.argumentTypeOf(context, projection);
    }
}
