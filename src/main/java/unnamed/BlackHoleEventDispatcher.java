/*
 * Gathers several unrelated roles in one class. Most type-system queries forward to TypeSystemOps,
 * while a few combine those helpers, and other methods here reuse lowerBoundIfFlexible,
 * upperBoundIfFlexible and unwrapSimpleType. The event-dispatch methods drop their input, and
 * dispatchEvent only logs the event name. The remaining methods each stand alone: cloning an
 * image's bitmap reference, writing a ByteBuffer to a file, building a loader, turning an enum
 * into its name, listing overridden members, appending to batches, creating a component and
 * logging a preload failure. The class has no instance fields, so calls on different instances
 * behave the same.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.util.Log;

import com.facebook.react.uimanager.events.BatchEventDispatchedListener;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.swmansion.reanimated.NodesManager;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Singleton-style adapter implementing many unrelated interfaces. Most type methods forward to
 * TypeSystemOps, and the event-dispatch methods deliberately do nothing.
 */
public final class BlackHoleEventDispatcher
        implements EventDispatcher, ClassicTypeSystemContext, DataEncoder, TypeEnhancer, ModelLoaderFactory, Converter, IdentifiedBatch, ComponentFactory, FailureListener, wi0 {
    /**
     * The class keeps no per-instance state, so these seven constants behave identically and
     * differ only in object identity.
     */
    public static final BlackHoleEventDispatcher primary = new BlackHoleEventDispatcher();
    public static final BlackHoleEventDispatcher secondary = new BlackHoleEventDispatcher();
    public static final BlackHoleEventDispatcher tertiary = new BlackHoleEventDispatcher();
    public static final BlackHoleEventDispatcher quaternary = new BlackHoleEventDispatcher();
    public static final BlackHoleEventDispatcher quinary = new BlackHoleEventDispatcher();
    public static final BlackHoleEventDispatcher senary = new BlackHoleEventDispatcher();
    public static final BlackHoleEventDispatcher septenary = new BlackHoleEventDispatcher();
    public static BlackHoleEventDispatcher instance;

    // Returns a new reference to the shared value and closes the given one; otherwise releases it and returns null.
    public static CloseableRef cloneOrNull(CloseableRef reference) {
        // Stays null unless the reference is valid and holds a CloseableImage.
        CloseableRef cloned = null;
        boolean found = false;
        try {
            if (CloseableRef.isValid(reference)) {
                // getClass() is called only for the NullPointerException it throws on a null
                // reference; its result is discarded.
                reference.getClass();

                if (reference.get() instanceof CloseableImage) {
                    CloseableImage shared = (CloseableImage) reference.get();
                    // The clone of bitmapReference is taken while holding the image's monitor, so
                    // code synchronizing on the same image cannot replace that field mid-clone.
                    synchronized (shared) {
                        cloned = CloseableRef.cloneOrNull(shared.bitmapReference);
                    }
                    // found is set even if the inner cloneOrNull returned null; in that case null
                    // still comes back, but through the close() path.
                    found = true;
                }
            }
        } catch (Throwable e) {
            CloseableRef.closeSafely(reference);
            throw e;
        }

        // Success closes the input with close(). An invalid reference or a non-image value, for
        // example a valid reference to some other closeable, falls through to closeSafely and
        // yields null.
        if (found) {
            reference.close();
            return cloned;
        }

        CloseableRef.closeSafely(reference);
        return null;
    }

    @Override
    public final boolean isDenotable(TypeConstructorMarker value) {
        return TypeSystemOps.isDenotable(value);
    }

    @Override
    public final boolean isMarkedNullable(KotlinTypeMarker type) {
        return TypeSystemOps.isMarkedNullable(type);
    }

    @Override
    public final SimpleType lowerBound(FlexibleType type) {
        return TypeSystemOps.lowerBound(type);
    }

    @Override
    public final TypeConstructor typeConstructor(SimpleTypeMarker type) {
        return TypeSystemOps.typeConstructor(type);
    }

    /**
     * The body is empty; both arguments are ignored.
     */
    @Override
    public final void C0(SimpleTypeMarker type, TypeConstructorMarker value) {
    }

    @Override
    public final CapturedTypeConstructor createCapturedTypeConstructor(CapturedTypeMarker type) {
        return TypeSystemOps.capturedConstructorOf(type);
    }

    @Override
    public final TypeArgumentListMarker asArgumentList(SimpleTypeMarker type) {
        return TypeSystemOps.argumentListOf(type);
    }

    /**
     * Only a type that asSimpleType maps to non-null can answer true. A type with no simple form
     * gives a null simple, so the ternary yields null and the comparison yields false.
     */
    @Override
    public final boolean isDefinitelyNotNullType(KotlinTypeMarker type) {
        // getClass() serves only as a null check, throwing NullPointerException for a null type;
        // the same idiom recurs in the methods below.
        type.getClass();
        SimpleType simple = TypeSystemOps.asSimpleType(type);
        return (simple != null ? TypeSystemOps.asDefinitelyNotNull(simple) : null) != null;
    }

    @Override
    public final UnwrappedType createFlexibleType(RigidType first, RigidType second) {
        return TypeSystemOps.createFlexibleType(this, first, second);
    }

    /**
     * Registers the Uri-to-AssetFileDescriptor loader from the registry; the 0 is passed through
     * to StringLoader as is.
     */
    @Override
    public final ModelLoader build(ModelLoaderRegistry registry) {
        return new StringLoader(registry.build(Uri.class, AssetFileDescriptor.class), 0);
    }

    @Override
    public final KotlinTypeMarker refineType(KotlinTypeMarker type) {
        return TypeSystemOps.refineType(this, type);
    }

    @Override
    public final SimpleType asSimpleType(UnwrappedType type) {
        return TypeSystemOps.asSimpleType(type);
    }

    @Override
    public final boolean isDefinitelyNotNull(SimpleTypeMarker type) {
        type.getClass();
        return TypeSystemOps.asDefinitelyNotNull(type) != null;
    }

    @Override
    public final TypeVariance varianceOf(TypeArgumentMarker argument) {
        return TypeSystemOps.varianceOf(argument);
    }

    @Override
    public final boolean isNothing(SimpleTypeMarker type) {
        return TypeSystemOps.isNothingConstructor(TypeSystemOps.typeConstructor(type));
    }

    @Override
    public final CapturedTypeMarker asCapturedType(SimpleType type) {
        return TypeSystemOps.asCapturedType(this, type);
    }

    @Override
    public final SupertypeView supertypeViewOf(SimpleTypeMarker type) {
        return TypeSystemOps.supertypeViewOf(this, type);
    }

    /**
     * Returns the very object it receives, with no conversion; the parameter type is assignable to
     * the return type.
     */
    @Override
    public final gd4 M(jo0 value) {
        return value;
    }

    @Override
    public final Set parameterNamesOf(SimpleTypeMarker type) {
        return TypeSystemOps.parameterNamesOf(this, type);
    }

    @Override
    public final UnwrappedType unwrap(KotlinTypeMarker type) {
        return TypeSystemOps.unwrap(type);
    }

    @Override
    public final UnwrappedType argumentTypeOf(TypeArgumentMarker argument) {
        return TypeSystemOps.argumentTypeOf(this, argument);
    }

    @Override
    public final void reportNullable(SimpleTypeMarker type) {
        TypeSystemOps.reportNullable(type);
    }

    @Override
    public final int parametersCount(TypeConstructorMarker value) {
        return TypeSystemOps.parametersCount(value);
    }

    @Override
    public final boolean dependsOn(TypeParameter parameter, TypeConstructorMarker value) {
        return TypeSystemOps.dependsOn(parameter, value);
    }

    @Override
    public final SimpleType upperBoundIfFlexible(KotlinTypeMarker type) {
        // A flexible type with a non-null upper bound returns that bound. Every other case,
        // including a flexible type whose upper bound comes back null, falls through to
        // asSimpleType.
        type.getClass();
        FlexibleType flexible = TypeSystemOps.asFlexibleType(type);
        if (flexible != null) {
            SimpleType bound = TypeSystemOps.upperBound(flexible);
            if (bound != null) {
                return bound;
            }
        }
        SimpleType simple = TypeSystemOps.asSimpleType(type);
        // A type with neither form throws NullPointerException here rather than returning null.
        simple.getClass();
        return simple;
    }

    @Override
    public final Object convert(Object obj) {
        // A non-enum argument throws ClassCastException and a null returns null; an enum constant
        // such as RED returns the string "RED".
        Enum value = (Enum) obj;
        if (value != null) {
            return value.name();
        }
        return null;
    }

    @Override
    public final SimpleType makeNotNullable(SimpleTypeMarker type) {
        // Both nullability methods share withNullability and differ only in the flag: false here,
        // true in makeNullable.
        return TypeSystemOps.withNullability(type, false);
    }

    @Override
    public final SimpleType makeNullable(SimpleTypeMarker type) {
        return TypeSystemOps.withNullability(type, true);
    }

    /**
     * Zero members is an error and one member is returned untouched. Two or more are intersected
     * after each is reduced to a SimpleType.
     */
    @Override
    public final UnwrappedType intersectTypes(ArrayList types) {
        int size = types.size();
        if (size != 0) {
            if (size != 1) {
                ArrayList simpleTypes = new ArrayList<>(CollectionUtils.sizeOrDefault(types, 10));
                boolean hasErrorType = false;
                boolean hasFlexibleType = false;
                // Flexible members contribute their lowerBound to simpleTypes and set
                // hasFlexibleType; simple members are added as they are.
                for (UnwrappedType type : (ArrayList<UnwrappedType>) types) {
                    // The error flag accumulates without stopping the loop, so every member is
                    // still checked for being simple or flexible.
                    hasErrorType = hasErrorType || ErrorTypes.isError(type);
                    SimpleType simple;
                    if (type instanceof SimpleType) {
                        simple = (SimpleType) type;
                    } else {
                        if (!(type instanceof FlexibleType)) {
                            // Only SimpleType and FlexibleType members are accepted; anything else
                            // aborts the whole intersection.
                            ErrorReporter.noBranchMatched();
                            return null;
                        }
                        simple = ((FlexibleType) type).lowerBound;
                        hasFlexibleType = true;
                    }
                    simpleTypes.add(simple);
                }
                // Errors are reported only after the loop. A member of any other kind returns null
                // from inside the loop before an error type can be built.
                if (hasErrorType) {
                    String[] details = {types.toString()};
                    return ErrorTypeFactory.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, details);
                }
                IntersectionTypeBuilder intersector = IntersectionTypeBuilder.INSTANCE;
                // Example: [A, B] of simple types gives intersect([A, B]). [A, F], with F flexible
                // over L..U, gives a flexible type whose lower side is intersect([A, L]) and whose
                // upper side intersects the upperIfFlexible results of A and F.
                if (!hasFlexibleType) {
                    return intersector.intersect(simpleTypes);
                }
                ArrayList otherBounds = new ArrayList<>(CollectionUtils.sizeOrDefault(types, 10));
                // The original list is walked again in the same order, so the upper-side list
                // lines up member by member with simpleTypes.
                for (UnwrappedType type : (ArrayList<UnwrappedType>) types) {
                    otherBounds.add(FlexibleTypeUtils.upperIfFlexible(type));
                }
                return KotlinTypeFactory.flexibleType(intersector.intersect(simpleTypes), intersector.intersect(otherBounds));
            }
            // A lone member is returned as is, even if it is flexible or an error type, because
            // the conversions above are skipped.
            return (UnwrappedType) CollectionUtils.single(types);
        }
        // Null is returned only if illegalState itself returns instead of throwing.
        Failures.illegalState("Expected some types");
        return null;
    }

    @Override
    public final ClassifierMarker classifierOf(KotlinTypeMarker type) {
        return TypeSystemOps.classifierOf(type);
    }

    @Override
    public final SimpleType upperBound(FlexibleType type) {
        return TypeSystemOps.upperBound(type);
    }

    @Override
    public final void addListener(NodesManager nodesManager) {
    }

    @Override
    public final void dispatchEvent(Event event) {
        // The event is not delivered: only its name goes to the debug log, and a null event throws
        // on getEventName().
        Log.d(
                "BlackHoleEventDispatcher",
                "Trying to emit event to JS, but the React instance isn't ready. Event: " + event.getEventName());
    }

    @Override
    public final boolean sameType(SimpleTypeMarker first, SimpleTypeMarker second) {
        return TypeSystemOps.sameType(first, second);
    }

    /**
     * A null source or a null collection yields the Collections.EMPTY_LIST fallback, never null.
     */
    @Override
    public final Iterable argumentEnhancer(Object obj) {
        MemberOverrides source = (MemberOverrides) obj;
        if (source != null) {
            Collection collection = source.getOverridden();
            if (collection != null) {
                return collection;
            }
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public final TypeParameter parameterAt(TypeConstructorMarker constructor, int i) {
        return TypeSystemOps.parameterAt(constructor, i);
    }

    @Override
    public final int argumentsCount(KotlinTypeMarker type) {
        return TypeSystemOps.argumentsCount(type);
    }

    @Override
    public final boolean areEqualConstructors(TypeConstructorMarker first, TypeConstructorMarker second) {
        return TypeSystemOps.areEqualConstructors(first, second);
    }

    /**
     * Decided by class alone, without consulting TypeSystemOps.
     */
    @Override
    public final boolean isOldCapturedType(CapturedTypeMarker type) {
        return type instanceof CapturedType;
    }

    @Override
    public final boolean isCapturedType(SimpleTypeMarker type) {
        // A type that asSimpleType cannot convert answers false. Otherwise a definitely-not-null
        // wrapper is removed by unwrapSimpleType before asCapturedType is asked.
        type.getClass();
        SimpleType simple = TypeSystemOps.asSimpleType(type);
        return (simple != null ? TypeSystemOps.asCapturedType(this, unwrapSimpleType(simple)) : null) != null;
    }

    @Override
    public final boolean isStarProjection(SimpleTypeMarker type) {
        return TypeSystemOps.isStarProjection(type);
    }

    @Override
    public final boolean isDynamic(KotlinTypeMarker type) {
        type.getClass();
        // Decided by class alone: true only for DynamicType instances.
        return type instanceof DynamicType;
    }

    /**
     * Unknown argument-list kinds are reported through Failures.fail, and 0 is returned if that call
     * returns.
     */
    @Override
    public final int argumentListSize(TypeArgumentListMarker arguments) {
        arguments.getClass();
        // SimpleTypeMarker is tested before TypeArgumentArrayList, so an object that is both gets
        // counted through argumentsCount.
        if (arguments instanceof SimpleTypeMarker)
            return TypeSystemOps.argumentsCount((KotlinTypeMarker) arguments);
        if (arguments instanceof TypeArgumentArrayList)
            return ((TypeArgumentArrayList) arguments).size();

        StringBuilder stringBuilder = new StringBuilder("unknown type argument list type: ");
        stringBuilder.append(arguments);
        Class<?> jClass = arguments.getClass();
        Failures.fail(stringBuilder, ReflectionFactory.INSTANCE.classOf(jClass));
        return 0;
    }

    @Override
    public final void addBatchEventDispatchedListener(BatchEventDispatchedListener listener) {
    }

    @Override
    public final int getId() {
        // Constant results: every instance reports id 1 here and ReturnTypeKind.UNKNOWN below.
        return 1;
    }

    @Override
    public final ReturnTypeKind getReturnType() {
        return ReturnTypeKind.UNKNOWN;
    }

    /**
     * Requires a ComponentDependency from the container first; the result is always a fresh
     * Component(0).
     */
    @Override
    public final Object create(ComponentContainer container) {
        // The looked-up dependency is discarded; only the lookup happens, and the new Component is
        // built from 0 alone.
        container.get(ComponentDependency.class);
        return new Component(0);
    }

    @Override
    public final void discardType(SimpleTypeMarker type) {
        TypeSystemOps.discardType(type);
    }

    @Override
    public final void i(KotlinTypeMarker type) {
        // Only null-checks the type and calls asFlexibleType; the result is discarded and nothing
        // is returned.
        type.getClass();
        TypeSystemOps.asFlexibleType(type);
    }

    @Override
    public final boolean isNullableArgument(TypeArgumentMarker argument) {
        return TypeSystemOps.isNullableArgument(argument);
    }

    @Override
    public final boolean isFinalConstructor(TypeConstructorMarker value) {
        return TypeSystemOps.isFinalConstructor(value);
    }

    @Override
    public final FlexibleType asFlexibleType(KotlinTypeMarker type) {
        return TypeSystemOps.asFlexibleType(type);
    }

    /**
     * Logs at error level only when the logger's tag is loggable at Log.ERROR.
     */
    @Override
    public final void onFailure(Exception e) {
        TaggedLogger logger = MobileVisionLog.LOGGER;
        // Loggability is checked against logger.tag, while the message is written under the fixed
        // tag MobileVisionBase.
        if (Log.isLoggable(logger.tag, Log.ERROR)) {
            Log.e("MobileVisionBase", logger.format("Error preloading model resource"), e);
        }
    }

    @Override
    public final TypeConstructor lowerBoundTypeConstructor(KotlinTypeMarker type) {
        type.getClass();
        SimpleType simple = TypeSystemOps.asSimpleType(type);
        // Example: a simple type yields its own constructor. A flexible type over L..U is not
        // simple, so the constructor of its lower bound L is used.
        return TypeSystemOps.typeConstructor(simple == null ? lowerBoundIfFlexible(type) : simple);
    }

    @Override
    public final CaptureStatus captureStatusOf(CapturedTypeMarker type) {
        return TypeSystemOps.captureStatusOf(type);
    }

    @Override
    public final boolean isNothingConstructor(TypeConstructorMarker value) {
        return TypeSystemOps.isNothingConstructor(value);
    }

    @Override
    public final TypeVariance parameterVariance(TypeParameter parameter) {
        parameter.getClass();
        TypeVariance variance = parameter.typeVariance();
        // The variance is null-checked too, so a null variance throws NullPointerException instead
        // of being returned.
        variance.getClass();
        return variance;
    }

    @Override
    public final SimpleType originalOf(SimpleTypeMarker type) {
        return TypeSystemOps.originalOf(type);
    }

    /**
     * Returns on the first non-null element that accepts uptimeMillis, so later elements are not
     * tried; null entries are skipped.
     */
    @Override
    public final boolean tryAppend(ArrayList appended, long uptimeMillis) {
        for (Object obj : appended) {
            if (obj != null) {
                // Every non-null element must be a TimedBatch, or the cast throws
                // ClassCastException.
                if (((TimedBatch) obj).tryAppend(uptimeMillis)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final SimpleType asSimpleType(KotlinTypeMarker type) {
        return TypeSystemOps.asSimpleType(type);
    }

    @Override
    public final TypeArgumentMarker projectionOf(CapturedTypeConstructorMarker value) {
        return TypeSystemOps.projectionOf(value);
    }

    @Override
    public final CapturedTypeMarker asCapturedTypeUnwrappingDnn(SimpleTypeMarker type) {
        type.getClass();
        // A definitely-not-null wrapper is removed first, so the capture test runs on the wrapped
        // type.
        return TypeSystemOps.asCapturedType(this, unwrapSimpleType(type));
    }

    @Override
    public final boolean isPrimitiveConstructor(TypeConstructorMarker value) {
        return TypeSystemOps.isPrimitiveConstructor(value);
    }

    @Override
    public final boolean isNullableAny(SimpleTypeMarker type) {
        type.getClass();
        // lowerBoundTypeConstructor lets a flexible input be judged by its lower bound's
        // constructor, while the not-null mark is read from the type as given.
        return TypeSystemOps.isAnyConstructor(lowerBoundTypeConstructor(type)) && !TypeSystemOps.isMarkedNotNull(type);
    }

    @Override
    public final boolean isInlineConstructor(TypeConstructorMarker value) {
        return TypeSystemOps.isInlineConstructor(value);
    }

    @Override
    public final boolean isPrimitiveType(SimpleTypeMarker type) {
        type.getClass();
        return TypeSystemOps.isPrimitiveConstructor(TypeSystemOps.typeConstructor(type));
    }

    @Override
    public final boolean isDeclared(CapturedTypeMarker type) {
        return TypeSystemOps.isDeclared(type);
    }

    /**
     * True when the lower and the upper bound disagree on TypeSystemOps.isMarkedNullable.
     */
    @Override
    public final boolean hasFlexibleNullability(UnwrappedType type) {
        type.getClass();
        return TypeSystemOps.isMarkedNullable(lowerBoundIfFlexible(type)) != TypeSystemOps.isMarkedNullable(upperBoundIfFlexible(type));
    }

    @Override
    public final boolean isAnyConstructor(TypeConstructorMarker value) {
        return TypeSystemOps.isAnyConstructor(value);
    }

    @Override
    public final TypeArgumentMarker argumentOrNull(SimpleTypeMarker type, int i) {
        type.getClass();
        // Example: with two arguments, i = 0 or 1 reaches argumentAt, while i = -1 or 2 returns
        // null instead of failing.
        if (i >= 0 && i < TypeSystemOps.argumentsCount(type))
            return TypeSystemOps.argumentAt(type, i);
        return null;
    }

    /**
     * No bounds check here; an out-of-range index is left to TypeSystemOps.argumentAt or
     * TypeArgumentArrayList.get to handle.
     */
    @Override
    public final TypeArgumentMarker argumentListItem(TypeArgumentListMarker arguments, int i) {
        arguments.getClass();
        // Unlike argumentListSize, which tests SimpleTypeMarker, this branch tests RigidType.
        if (arguments instanceof RigidType)
            return TypeSystemOps.argumentAt((KotlinTypeMarker) arguments, i);
        if (arguments instanceof TypeArgumentArrayList) {
            Object obj = ((TypeArgumentArrayList) arguments).get(i);
            // A null element throws NullPointerException rather than being returned.
            obj.getClass();
            return (TypeArgumentMarker) obj;
        }

        StringBuilder stringBuilder = new StringBuilder("unknown type argument list type: ");
        stringBuilder.append(arguments);
        Class<?> jClass = arguments.getClass();
        Failures.fail(stringBuilder, ReflectionFactory.INSTANCE.classOf(jClass));
        // Null is returned only if Failures.fail returns.
        return null;
    }

    @Override
    public final boolean encode(Object data, File file, Options options) {
        // A non-ByteBuffer argument throws ClassCastException here, outside the try.
        ByteBuffer buffer = (ByteBuffer) data;
        try {
            ByteBufferUtil.toFile(buffer, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    public final KotlinTypeMarker adjustSimpleType(KotlinTypeMarker type) {
        type.getClass();
        // Only a type that asSimpleType can convert is changed, to its nullable form. Any other
        // type, or a null from withNullability, returns the input unchanged.
        SimpleType simple = TypeSystemOps.asSimpleType(type);
        if (simple != null) {
            SimpleType adjusted = TypeSystemOps.withNullability(simple, true);
            if (adjusted != null) {
                return adjusted;
            }
        }
        return type;
    }

    @Override
    public final SimpleType flexibleLowerBound(FlexibleType type) {
        return TypeSystemOps.lowerBound(type);
    }

    @Override
    public final boolean isFunctionConstructor(TypeConstructorMarker value) {
        return TypeSystemOps.isFunctionConstructor(value);
    }

    @Override
    public final SimpleType flexibleUpperBound(FlexibleType type) {
        return TypeSystemOps.upperBound(type);
    }

    @Override
    public final TypeArgumentMarker argumentAt(KotlinTypeMarker type, int index) {
        return TypeSystemOps.argumentAt(type, index);
    }

    @Override
    public final SimpleType lowerBoundIfFlexible(KotlinTypeMarker type) {
        type.getClass();
        // Mirrors upperBoundIfFlexible: a flexible type's lower bound wins; otherwise asSimpleType
        // must produce a type, or the getClass() check throws NullPointerException.
        SimpleType bound = null;

        FlexibleType flexible = TypeSystemOps.asFlexibleType(type);
        if (flexible != null) {
            bound = TypeSystemOps.lowerBound(flexible);
        }

        if (bound == null) {
            bound = TypeSystemOps.asSimpleType(type);
            bound.getClass();
        }

        return bound;
    }

    public final TypeCheckerState createState() {
        // Each call builds a fresh TypeCheckerState with this object as its type-system context,
        // so callers never share a state.
        return new TypeCheckerState(false, true, this, DefaultTypePreparator.INSTANCE, DefaultTypeRefiner.INSTANCE);
    }

    @Override
    public final UnwrappedType canonicalTypeOf(CapturedTypeMarker type) {
        return TypeSystemOps.canonicalTypeOf(type);
    }

    /**
     * True when the two bounds map to different TypeSystemOps.typeConstructor values.
     */
    @Override
    public final boolean isFlexibleWithDifferentTypeConstructors(KotlinTypeMarker type) {
        type.getClass();
        return !Checks.areEqual(TypeSystemOps.typeConstructor(lowerBoundIfFlexible(type)), TypeSystemOps.typeConstructor(upperBoundIfFlexible(type)));
    }

    @Override
    public final Collection supertypesOf(TypeConstructorMarker value) {
        return TypeSystemOps.supertypesOf(value);
    }

    /**
     * Prefers the inner type of a DefinitelyNotNullType wrapper; otherwise the type itself must
     * already be a RigidType, or the cast throws.
     */
    public final RigidType unwrapSimpleType(SimpleTypeMarker type) {
        type.getClass();
        DefinitelyNotNullType wrapper = TypeSystemOps.asDefinitelyNotNull(type);
        if (wrapper != null) {
            SimpleType inner = wrapper.original;
            if (inner != null) {
                return inner;
            }
        }
        return (RigidType) type;
    }
}
