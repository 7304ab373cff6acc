/*
 * Answers type-system queries by casting marker interfaces to the concrete model classes and
 * reading their fields. Most queries pass through unwrap, which reports a marker that is not an
 * UnwrappedType through Exceptions.illegalArgument before casting it. Constructor-kind queries
 * test bits of TypeConstructor.flags through the private has helper. Argument queries read
 * TypeArgument fields, and the star flag changes their answers: a star reads as OUT variance and
 * as a nullable argument. No state is kept, every method is static, and the context parameters are
 * not used.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The type-system queries over the type model (SimpleType, FlexibleType, CapturedType ...). The
 * context parameters name the calling type system; the model itself needs nothing from it.
 */
public final class TypeSystemOps {
    public static boolean areEqualConstructors(TypeConstructorMarker first, TypeConstructorMarker second) {
        // Delegates to TypeConstructor.equals: identity, except that two intersection constructors
        // over the same set of supertypes are equal.
        return first.equals(second);
    }

    public static int argumentsCount(KotlinTypeMarker type) {
        // Counts the arguments of the unwrapped type, so List<String> gives 1 and a type without
        // arguments gives 0.
        return unwrap(type).getArguments().size();
    }

    // A rigid type is its own argument list.
    public static RigidType argumentListOf(SimpleTypeMarker type) {
        return (RigidType) unwrap(type);
    }

    public static CapturedType asCapturedType(Object context, SimpleTypeMarker type) {
        // The marker is tested as given, without unwrap, and anything that is not a CapturedType
        // gives null.
        return type instanceof CapturedType ? (CapturedType) type : null;
    }

    public static DefinitelyNotNullType asDefinitelyNotNull(SimpleTypeMarker type) {
        return type instanceof DefinitelyNotNullType ? (DefinitelyNotNullType) type : null;
    }

    public static FlexibleType asFlexibleType(KotlinTypeMarker type) {
        UnwrappedType unwrapped = unwrap(type);
        // Unwraps first, so a marker of another model is reported instead of simply giving null.
        return unwrapped instanceof FlexibleType ? (FlexibleType) unwrapped : null;
    }

    public static SimpleType asSimpleType(KotlinTypeMarker type) {
        UnwrappedType unwrapped = unwrap(type);
        return unwrapped instanceof SimpleType ? (SimpleType) unwrapped : null;
    }

    public static ClassifierMarker classifierOf(KotlinTypeMarker type) {
        // Reads the constructor's classifier field, which is the constructor itself unless a
        // TypeParameter pointed it at the parameter.
        return unwrap(type).getConstructor().classifier;
    }

    // A definitely-not-null type gives its original, any other type itself.
    public static SimpleType originalOf(SimpleTypeMarker type) {
        DefinitelyNotNullType definitelyNotNull = asDefinitelyNotNull(type);
        // When the type is not definitely-not-null, the cast after unwrap requires a SimpleType.
        return definitelyNotNull != null ? definitelyNotNull.original : (SimpleType) unwrap(type);
    }

    public static CapturedTypeConstructor capturedConstructorOf(CapturedTypeMarker type) {
        // The cast requires the captured type's constructor to be a CapturedTypeConstructor.
        return (CapturedTypeConstructor) ((CapturedType) type).constructor;
    }

    public static UnwrappedType createFlexibleType(Object context, SimpleTypeMarker lowerBound, SimpleTypeMarker upperBound) {
        // Both bounds must be SimpleType instances; KotlinTypeFactory builds the flexible type
        // from them.
        return KotlinTypeFactory.flexibleType((SimpleType) lowerBound, (SimpleType) upperBound);
    }

    public static TypeArgument argumentAt(KotlinTypeMarker type, int index) {
        // The index must lie between 0 and argumentsCount minus one, or the list lookup throws.
        return unwrap(type).getArguments().get(index);
    }

    public static TypeParameter parameterAt(TypeConstructorMarker typeConstructor, int index) {
        // The index must lie between 0 and parametersCount minus one, or the list lookup throws.
        return ((TypeConstructor) typeConstructor).parameters.get(index);
    }

    // For a star projection, the type that * stands for.
    public static UnwrappedType argumentTypeOf(Object context, TypeArgumentMarker argument) {
        // Reads the type field even for a star, so a star gives the stored type rather than null;
        // projectedType is where stars turn into null.
        return ((TypeArgument) argument).type;
    }

    // A star projection reads as out.
    public static TypeVariance varianceOf(TypeArgumentMarker argument) {
        TypeArgument typeArgument = (TypeArgument) argument;
        // A star's stored variance is never read.
        return typeArgument.star ? TypeVariance.OUT : typeArgument.variance;
    }

    // True when an upper bound of the parameter mentions the constructor, at any depth.
    public static boolean dependsOn(TypeParameterMarker parameter, TypeConstructorMarker typeConstructor) {
        // Checks the bounds in order and stops at the first one that mentions the constructor; a
        // parameter with no bounds gives false.
        for (UnwrappedType bound : ((TypeParameter) parameter).upperBounds) {
            if (mentions(bound, typeConstructor)) {
                return true;
            }
        }
        return false;
    }

    private static boolean mentions(UnwrappedType type, TypeConstructorMarker typeConstructor) {
        if (type instanceof FlexibleType) {
            // A flexible type mentions the constructor when either of its bounds does.
            return mentions(((FlexibleType) type).lowerBound, typeConstructor) || mentions(((FlexibleType) type).upperBound, typeConstructor);
        }
        // Uses TypeConstructor.equals, so an intersection constructor over the same supertypes
        // also counts.
        if (type.getConstructor().equals(typeConstructor)) {
            return true;
        }
        for (TypeArgument argument : type.getArguments()) {
            // Star arguments are skipped even though they hold a type; a plain argument is
            // searched at any depth, so a bound List<Foo> mentions Foo's constructor.
            if (!argument.star && mentions(argument.type, typeConstructor)) {
                return true;
            }
        }
        return false;
    }

    public static boolean sameType(SimpleTypeMarker first, SimpleTypeMarker second) {
        // Compares the unwrapped types with their own equals.
        return unwrap(first).equals(unwrap(second));
    }

    public static boolean isDenotable(TypeConstructorMarker typeConstructor) {
        // A TypeParameter's constructor, made with only DENOTABLE, answers true here and false for
        // every other flag query.
        return has(typeConstructor, TypeConstructor.DENOTABLE);
    }

    public static boolean isInlineConstructor(TypeConstructorMarker typeConstructor) {
        return has(typeConstructor, TypeConstructor.INLINE);
    }

    public static boolean isPrimitiveConstructor(TypeConstructorMarker typeConstructor) {
        return has(typeConstructor, TypeConstructor.PRIMITIVE);
    }

    public static boolean isFunctionConstructor(TypeConstructorMarker typeConstructor) {
        return has(typeConstructor, TypeConstructor.FUNCTION);
    }

    public static boolean isFinalConstructor(TypeConstructorMarker typeConstructor) {
        return has(typeConstructor, TypeConstructor.FINAL);
    }

    public static boolean isAnyConstructor(TypeConstructorMarker typeConstructor) {
        return has(typeConstructor, TypeConstructor.ANY);
    }

    public static boolean isNothingConstructor(TypeConstructorMarker typeConstructor) {
        return has(typeConstructor, TypeConstructor.NOTHING);
    }

    private static boolean has(TypeConstructorMarker typeConstructor, int flag) {
        // The cast requires a TypeConstructor; then one bit is tested, so flags 3 has FINAL and
        // DENOTABLE but not INLINE.
        return ((TypeConstructor) typeConstructor).has(flag);
    }

    // A type whose arguments are all star projections, like List<*>.
    public static boolean isStarProjection(SimpleTypeMarker type) {
        List<TypeArgument> arguments = unwrap(type).getArguments();
        for (TypeArgument argument : arguments) {
            if (!argument.star) {
                return false;
            }
        }
        // Without this check a type with no arguments would count, since the loop finds no plain
        // argument; so List<*> gives true, Map<*, String> false and String false.
        return !arguments.isEmpty();
    }

    public static boolean isMarkedNullable(KotlinTypeMarker type) {
        return unwrap(type).isMarkedNullable();
    }

    public static boolean isMarkedNotNull(SimpleTypeMarker type) {
        // Just the negation of isMarkedNullable; no separate not-null mark is read.
        return !isMarkedNullable(type);
    }

    // Whether the captured projection names a type (is not a star).
    public static boolean isDeclared(CapturedTypeMarker type) {
        // Reads the star flag of the projection held by the captured type's constructor.
        return !capturedConstructorOf(type).projection.star;
    }

    // A star, or a type whose upper bound admits null.
    public static boolean isNullableArgument(TypeArgumentMarker argument) {
        TypeArgument typeArgument = (TypeArgument) argument;
        // A flexible argument counts as nullable when its upper bound is marked nullable.
        return typeArgument.star || FlexibleTypeUtils.upperIfFlexible(typeArgument.type).markedNullable;
    }

    // Fails on a type marked nullable.
    public static void reportNullable(SimpleTypeMarker type) {
        if (isMarkedNullable(type)) {
            // Reports through Failures.illegalState; a type not marked nullable passes silently.
            Failures.illegalState("Unexpected nullable type: " + type);
        }
    }

    // Nothing is held to drop: this only checks that the type is a simple type of this model.
    public static void discardType(SimpleTypeMarker type) {
        if (!(type instanceof SimpleType)) {
            Exceptions.illegalArgument("Not a simple type: " + type);
        }
    }

    public static SimpleType upperBound(FlexibleType type) {
        return type.upperBound;
    }

    public static SimpleType lowerBound(FlexibleType type) {
        return type.lowerBound;
    }

    public static UnwrappedType canonicalTypeOf(CapturedTypeMarker type) {
        // Gives the captured type's stored lowerType.
        return ((CapturedType) type).lowerType;
    }

    public static UnwrappedType unwrap(KotlinTypeMarker type) {
        // The report names both the marker and its runtime class.
        if (!(type instanceof UnwrappedType)) {
            Exceptions.illegalArgument("ClassicTypeSystemContext couldn't handle: " + type + ", " + type.getClass());
        }
        return (UnwrappedType) type;
    }

    public static int parametersCount(TypeConstructorMarker typeConstructor) {
        return ((TypeConstructor) typeConstructor).parameters.size();
    }

    public static Set parameterNamesOf(Object context, SimpleTypeMarker type) {
        // A LinkedHashSet keeps the parameters' declaration order and drops duplicate names.
        LinkedHashSet<String> names = new LinkedHashSet<>();
        // Only the constructor's declared parameters are read, not the type's arguments.
        for (TypeParameter parameter : typeConstructor(type).parameters) {
            names.add(parameter.name);
        }
        return names;
    }

    public static TypeArgument projectionOf(CapturedTypeConstructorMarker typeConstructor) {
        return ((CapturedTypeConstructor) typeConstructor).projection;
    }

    public static SupertypeView supertypeViewOf(Object context, SimpleTypeMarker type) {
        // Wraps the unwrapped type in a new SupertypeView on each call; the type must be a
        // SimpleType.
        return new SupertypeView((SimpleType) unwrap(type));
    }

    public static Collection supertypesOf(TypeConstructorMarker typeConstructor) {
        // Gives the constructor's stored supertypes collection itself.
        return ((TypeConstructor) typeConstructor).supertypes;
    }

    public static CaptureStatus captureStatusOf(CapturedTypeMarker type) {
        return ((CapturedType) type).status;
    }

    public static TypeConstructor typeConstructor(SimpleTypeMarker type) {
        return unwrap(type).getConstructor();
    }

    public static UnwrappedType refineType(Object context, KotlinTypeMarker type) {
        // No refinement is done; the type is only checked and unwrapped.
        return unwrap(type);
    }

    public static SimpleType withNullability(SimpleTypeMarker type, boolean nullable) {
        // After the check and cast, SimpleType.withNullability makes the result.
        return ((SimpleType) unwrap(type)).withNullability(nullable);
    }

    // The type of a projection, or null for a star.
    public static TypeModel projectedType(TypeSystemContext context, TypeProjectionHolder projection) {
        // Unlike argumentTypeOf, a star gives null here; any other argument's type is cast to
        // TypeModel.
        return ((TypeArgument) projection).star ? null : (TypeModel) argumentTypeOf(context, projection);
    }
}
