/*
 * Tests for two type-system front ends, a shared singleton dispatcher and a holder built from a
 * constructor map and an equality function. They are run over a small fixed type model: Any, a
 * List with an out parameter T bounded by Any?, String, a flexible List, a definitely-not-null T,
 * and a captured type. The tests cover bound, argument and constructor queries, nullability
 * changes, subtype checks via the map or the equality function, and how intersections are formed.
 * Where both front ends are queried with the same input, their answers are compared.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class TypeModelTest {
    /**
     * Shared empty lists, used for types with no parameters or arguments.
     */
    static final List<TypeParameter> NO_PARAMETERS = Collections.emptyList();
    static final List<TypeArgument> NO_ARGUMENTS = Collections.emptyList();

    /**
     * Any carries the ANY flag and is the sole supertype of each type built by `simple`.
     */
    final TypeConstructor any = new TypeConstructor("Any", NO_PARAMETERS, Collections.<UnwrappedType>emptyList(), TypeConstructor.ANY);
    final SimpleType anyType = new SimpleType(any, NO_ARGUMENTS, false);
    /**
     * T is declared out-variant, with nullable Any as its upper bound.
     */
    final TypeParameter t = new TypeParameter("T", Variance.OUT, Arrays.<UnwrappedType>asList(anyType.withNullability(true)));
    final TypeConstructor list = new TypeConstructor("List", Arrays.asList(t), Arrays.<UnwrappedType>asList(anyType), 0);
    final SimpleType string = simple("String");
    final TypeArgument stringArgument = new TypeArgument(TypeVariance.INV, string, false);
    final SimpleType listOfString = new SimpleType(list, Arrays.asList(stringArgument), false);
    /**
     * A flexible List<String> whose upper bound differs from its lower bound only by nullability.
     */
    final FlexibleType platformList = new FlexibleType(listOfString, listOfString.withNullability(true));
    final SimpleType tType = new SimpleType(t.constructor, NO_ARGUMENTS, false);
    /**
     * A definitely-not-null wrapper around the plain use of T.
     */
    final DefinitelyNotNullType tNotNull = new DefinitelyNotNullType(tType);
    final TypeArgument outString = new TypeArgument(TypeVariance.OUT, string, false);
    /**
     * A captured type over the projection `out String`, with capture status FOR_SUBTYPING.
     */
    final CapturedType captured = new CapturedType(new CapturedTypeConstructor(outString), string, CaptureStatus.FOR_SUBTYPING, false);

    SimpleType simple(String name) {
        // Each call makes a new final constructor, so two types from the same name are distinct
        // instances.
        TypeConstructor constructor = new TypeConstructor(name, NO_PARAMETERS, Arrays.<UnwrappedType>asList(anyType), TypeConstructor.FINAL);
        return new SimpleType(constructor, NO_ARGUMENTS, false);
    }

    @Test
    public void blackHoleAnswersTypeQueries() {
        BlackHoleEventDispatcher types = BlackHoleEventDispatcher.primary;
        // A flexible type answers with its stored bounds, while a non-flexible type is its own
        // upper bound.
        assertSame(listOfString, types.lowerBoundIfFlexible(platformList));
        assertTrue(types.isMarkedNullable(types.upperBoundIfFlexible(platformList)));
        assertTrue(types.hasFlexibleNullability(platformList));
        assertFalse(types.hasFlexibleNullability(listOfString));
        assertSame(listOfString, types.upperBoundIfFlexible(listOfString));
        assertEquals(1, types.argumentsCount(listOfString));
        assertSame(stringArgument, types.argumentOrNull(listOfString, 0));
        // Argument indices out of range, above or below, give null rather than throwing.
        assertNull(types.argumentOrNull(listOfString, 1));
        assertNull(types.argumentOrNull(listOfString, -1));
        assertSame(list, types.typeConstructor(listOfString));
        assertSame(list, types.lowerBoundTypeConstructor(platformList));
        assertSame(t, types.parameterAt(list, 0));
        assertSame(TypeVariance.OUT, types.parameterVariance(t));
        assertSame(captured, types.asCapturedType(captured));
        assertNull(types.asCapturedType(listOfString));
        assertSame(CaptureStatus.FOR_SUBTYPING, types.captureStatusOf(captured));
        // The constructor made from the captured type projects back to the original `out String`
        // argument.
        assertSame(outString, types.projectionOf(types.createCapturedTypeConstructor(captured)));
        assertTrue(types.isDefinitelyNotNullType(tNotNull));
        assertFalse(types.isDefinitelyNotNullType(tType));
        assertSame(tType, types.originalOf(tNotNull));
        // Marking a nullable list not-nullable clears the marker, and marking a plain list
        // nullable sets it.
        assertFalse(types.isMarkedNullable(types.makeNotNullable(listOfString.withNullability(true))));
        assertTrue(types.isMarkedNullable(types.makeNullable(listOfString)));
    }

    @Test
    public void argumentListsOfTypesAndLists() {
        BlackHoleEventDispatcher types = BlackHoleEventDispatcher.primary;
        // The list is created with capacity 1, and the one argument added makes its size 1.
        TypeArgumentArrayList arguments = new TypeArgumentArrayList(1);
        arguments.add(outString);
        assertEquals(1, types.argumentListSize(arguments));
        assertSame(outString, types.argumentListItem(arguments, 0));
        assertEquals(1, types.argumentListSize(types.asArgumentList(listOfString)));
        assertSame(stringArgument, types.argumentListItem(listOfString, 0));
        // T is linked to Any through its upper bound Any?, but not to List, even though List
        // declares T.
        assertTrue(types.dependsOn(t, any));
        assertFalse(types.dependsOn(t, list));
    }

    @Test
    public void multiPurposeHolderAnswersTheSame() {
        // An empty constructor map and an equality function that always answers false, so only the
        // holder's own type queries are exercised.
        MultiPurposeHolder types = new MultiPurposeHolder(new HashMap(), (a, b) -> false);
        BlackHoleEventDispatcher other = BlackHoleEventDispatcher.primary;
        assertSame(other.lowerBoundIfFlexible(platformList), types.getSubtype(platformList));
        assertSame(other.upperBoundIfFlexible(platformList), types.getUpperBoundType(platformList));
        // bounds with different constructors: both systems take the lower bound's
        FlexibleType mutable = new FlexibleType(simple("MutableList"), listOfString.withNullability(true));
        // `mutable` has lower bound MutableList and upper bound List<String>?, so its bound
        // constructors differ.
        assertSame(types.getEnhancedType(mutable), other.lowerBoundTypeConstructor(mutable));
        // The flexible list is reported as a type mismatch.
        assertTrue(types.isTypeMismatch(platformList));
        assertEquals(1, types.getArgumentCount(listOfString));
        assertSame(stringArgument, types.getArgument(listOfString, 0));
        assertNull(types.getArgument(listOfString, 1));
        assertSame(list, types.getTypeConstructor(listOfString));
        assertSame(TypeVariance.OUT, types.getParameterVariance(t));
        assertSame(captured, types.asCapturedType(captured));
        assertSame(outString, types.getTypeProjection(types.getArgumentList(captured)));
        assertTrue(types.hasNullableMarker(tNotNull));
        // Both unwrapping calls on the definitely-not-null type return the wrapped T type itself.
        assertSame(tType, types.toSimpleType(tNotNull));
        assertSame(tType, types.unwrapTypeConstructor(tNotNull));
    }

    @Test
    public void isEqualOrSubtypeByEqualityCheckerOrMap() {
        TypeConstructor a = simple("A").constructor;
        TypeConstructor b = simple("B").constructor;
        TypeConstructor c = simple("C").constructor;
        TypeConstructor sameName = simple("C").constructor;
        HashMap map = new HashMap();
        map.put(a, b);
        // The map pairs A with B, and the equality function compares constructor names.
        MultiPurposeHolder checker = new MultiPurposeHolder(map, (x, y) -> x.name.equals(y.name));
        // The cases cover the same instance, distinct constructors with the same name, and the
        // mapped pair in both directions, since B to A is also accepted. Unrelated names are
        // rejected.
        assertTrue(checker.isEqualOrSubtype(a, a));
        assertTrue(checker.isEqualOrSubtype(c, sameName));
        assertTrue(checker.isEqualOrSubtype(a, b));
        assertTrue(checker.isEqualOrSubtype(b, a));
        assertFalse(checker.isEqualOrSubtype(a, c));
        try {
            // An argument that is only a captured-constructor marker, not a type constructor, is
            // rejected with `IllegalArgumentException`.
            checker.isEqualOrSubtype(a, new CapturedTypeConstructorMarker() {});
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void intersections() {
        BlackHoleEventDispatcher black = BlackHoleEventDispatcher.primary;
        MultiPurposeHolder holder = new MultiPurposeHolder(new HashMap(), (a, b) -> false);
        // Both front ends reject an empty member list with the same message.
        for (int i = 0; i < 2; i++) {
            try {
                if (i == 0) {
                    black.intersectTypes(new ArrayList());
                } else {
                    holder.createIntersection(new ArrayList());
                }
                fail();
            } catch (RuntimeException expected) {
                assertEquals("Expected some types", expected.getMessage());
            }
        }
        // A single-member intersection returns that member itself.
        assertSame(string, black.intersectTypes(new ArrayList(Arrays.asList(string))));
        assertSame(string, holder.createIntersection(new ArrayList(Arrays.asList(string))));

        // A member of error type turns the whole intersection into an error type; the dispatcher
        // keeps the error kind it was given.
        ErrorType error = ErrorTypeFactory.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, new String[] {"x"});
        ArrayList withError = new ArrayList(Arrays.asList(string, error));
        assertSame(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, ((ErrorType) black.intersectTypes(withError)).kind);
        assertTrue(ErrorTypes.isError(holder.createIntersection(withError)));

        SimpleType a = simple("A");
        SimpleType b = simple("B");
        // Intersecting two flexible types gives a flexible type. Its lower bound is a new
        // constructor with A and B as supertypes and is not nullable, while its upper bound is
        // nullable. Both front ends build equal results.
        ArrayList flexible = new ArrayList(Arrays.asList(new FlexibleType(a, a.withNullability(true)), new FlexibleType(b, b.withNullability(true))));
        FlexibleType result = (FlexibleType) black.intersectTypes(flexible);
        assertEquals(new HashSet(Arrays.asList(a, b)), new HashSet(result.lowerBound.constructor.supertypes));
        assertFalse(result.lowerBound.markedNullable);
        assertTrue(result.upperBound.markedNullable);
        assertEquals(result, holder.createIntersection(flexible));
    }

    @Test
    public void memberImpliedByAnotherIsDropped() {
        // String & Any is String: Any is among String's supertypes; nullable only when all are.
        ArrayList members = new ArrayList(Arrays.asList(string, anyType.withNullability(true)));
        // Since not every member is nullable, the non-null String itself is returned.
        assertSame(string, BlackHoleEventDispatcher.primary.intersectTypes(members));
        // When every member is nullable, the result is a nullable intersection-flagged type,
        // printed with a trailing "?".
        SimpleType both = (SimpleType) BlackHoleEventDispatcher.primary.intersectTypes(new ArrayList(Arrays.asList(simple("A").withNullability(true), string.withNullability(true))));
        assertEquals("{A & String}?", both.toString());
        assertTrue(both.constructor.has(TypeConstructor.INTERSECTION));
    }
}
