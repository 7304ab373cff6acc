/*
 * Tests for nullability reasoning over type models. They cover the nullability of single types and
 * of type parameter upper bounds, and the flattened annotation nodes built for a generic type with
 * default-nullability annotations. They also cover dispatcher tags 4, 5, 17 and 18, which check
 * type parameter ownership, fill supertypes, render types and refine intersections. The shared
 * `string` constructor is mutated in one test, which sets its default type, so each test relies on
 * JUnit creating a fresh instance.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.LazyKt;
import org.junit.Test;

public class TypeEnhancementTest {
    /**
     * One shared empty list serves as the parameters, arguments and annotations wherever none are
     * needed.
     */
    private static final List NONE = Collections.emptyList();

    private static TypeConstructorModel constructor(String name, List<TypeParameter> parameters, int flags) {
        // The supertypes list is a fresh mutable ArrayList for each constructor.
        return new TypeConstructorModel(name, parameters, new ArrayList<UnwrappedType>(), flags);
    }

    private static ConcreteType type(TypeConstructorModel constructor, boolean nullable) {
        return new ConcreteType(constructor, NONE, nullable, NONE);
    }

    private final TypeConstructorModel string = constructor("String", NONE, TypeConstructor.FINAL);
    private final ConcreteType str = type(string, false);
    private final ConcreteType nullableStr = type(string, true);
    // A raw (flexible) bound: String..String?, whose nullability is not known.
    private final SpecialTypeModel raw = new SpecialTypeModel(str, nullableStr);

    /**
     * Wraps the given bounds in an invariant lazy type parameter with no owner and asks for its
     * upper-bound nullability.
     */
    private static NullabilityInfo bounds(UnwrappedType... bounds) {
        return HeaderMenuUpdater.upperBoundNullability(new LazyTypeParameter("T", Variance.INV, Arrays.asList(bounds), null));
    }

    @Test
    public void nullabilityOfTypesAndTypeParameterBounds() {
        assertEquals(Nullability.NOT_NULL, HeaderMenuUpdater.nullabilityOf(str));
        assertEquals(Nullability.NULLABLE, HeaderMenuUpdater.nullabilityOf(nullableStr));
        assertNull(HeaderMenuUpdater.nullabilityOf(raw));

        // With one not-null bound and one raw bound of unknown nullability, the known bound
        // decides, and the result is not marked warning-only.
        NullabilityInfo info = bounds(str, raw);
        assertEquals(Nullability.NOT_NULL, info.nullability);
        assertFalse(info.forWarningOnly);
        assertEquals(Nullability.NULLABLE, bounds(nullableStr).nullability);
        // No bound with known nullability and no replacement: no answer.
        assertNull(bounds(raw));
        // Once the raw bound carries a nullable enhancement, it yields NULLABLE, but only as a
        // warning.
        raw.enhancement = nullableStr;
        info = bounds(raw);
        assertEquals(Nullability.NULLABLE, info.nullability);
        assertTrue(info.forWarningOnly);
    }

    @Test
    public void noAnswerForErrorBoundsOrNonJavaParameters() {
        // An empty bound list, a bound of error type, and a non-lazy type parameter all give no
        // answer.
        assertNull(bounds());
        assertNull(bounds(type(constructor("error", NONE, TypeConstructor.ERROR), false)));
        assertNull(HeaderMenuUpdater.upperBoundNullability(new TypeParameterRef("T", Variance.INV, Arrays.<UnwrappedType>asList(str), null)));
    }

    @Test
    public void annotationTreeOfGenericType() {
        // Map<String, List<String>> with @ParametersAreNonnullByDefault on the outer type and
        // @ParametersAreNullableByDefault on the List argument.
        TypeParameterRef k = new TypeParameterRef("K", Variance.INV, Arrays.<UnwrappedType>asList(), null);
        TypeParameterRef v = new TypeParameterRef("V", Variance.INV, Arrays.<UnwrappedType>asList(), null);
        TypeParameterRef e = new TypeParameterRef("E", Variance.OUT, Arrays.<UnwrappedType>asList(), null);
        AnnotationValue nonnull = new AnnotationValue(new ClassIdHolder("javax.annotation", "ParametersAreNonnullByDefault"), Collections.emptyMap());
        AnnotationValue nullable = new AnnotationValue(new ClassIdHolder("javax.annotation", "ParametersAreNullableByDefault"), Collections.emptyMap());
        ConcreteType list = new ConcreteType(constructor("List", Arrays.<TypeParameter>asList(e), 0),
                Arrays.asList(new TypeArgument(TypeVariance.INV, str, false)), false, Arrays.asList(nullable));
        ConcreteType map = new ConcreteType(constructor("Map", Arrays.<TypeParameter>asList(k, v), 0),
                Arrays.asList(new TypeArgument(TypeVariance.INV, str, false), new TypeArgument(TypeVariance.INV, list, false)),
                false, Arrays.asList(nonnull));

        ResolverComponents components = new ResolverComponents(new QualifierResolver());
        MemberVisitor visitor = new MemberVisitor(components, null, LazyKt.lazyOf(null));
        // The annotation walker is built with type-use as its target and backed by a resolver that
        // holds a fresh qualifier resolver.
        HeaderMenuUpdater parts = new HeaderMenuUpdater(null, false, new ResolutionContext(visitor), QualifierTarget.TYPE_USE, false);
        // The type tree is flattened depth-first: the map itself, then its key and value
        // arguments, then the list's element argument, which gives four nodes.
        List nodes = parts.annotationsOf(map);

        assertEquals(4, nodes.size());
        assertTrue(nodes.get(0) instanceof TypeNode);
        TypeArgumentRequest key = (TypeArgumentRequest) nodes.get(1);
        TypeArgumentRequest value = (TypeArgumentRequest) nodes.get(2);
        TypeArgumentRequest element = (TypeArgumentRequest) nodes.get(3);
        assertSame(map, ((TypeArgumentRequest) nodes.get(0)).type);
        assertSame(k, key.parameter);
        assertSame(list, value.type);
        assertSame(e, element.parameter);
        // The outer non-null default reaches the key as NOT_NULL for value parameters, while the
        // nullable default on the list argument overrides it for the list's element.
        assertEquals(Nullability.NOT_NULL, key.annotations.defaults.get(QualifierTarget.VALUE_PARAMETER));
        assertEquals(Nullability.NULLABLE, element.annotations.defaults.get(QualifierTarget.VALUE_PARAMETER));
    }

    @Test
    public void otherContainerSupertypesRenderAndRefine() {
        TypeUsageHolder owner = new TypeUsageHolder();
        TypeUsageHolder other = new TypeUsageHolder();
        TypeConstructorModel t = new TypeParameterRef("T", Variance.INV, Arrays.<UnwrappedType>asList(), other).constructor;
        // Tag 4 answers true only for a type whose constructor is a type parameter owned by the
        // given holder. A different owner, or a non-parameter type such as String, gives false.
        assertEquals(Boolean.TRUE, new TaggedDispatcher(4, owner).invoke(type(t, false)));
        assertEquals(Boolean.FALSE, new TaggedDispatcher(4, other).invoke(type(t, false)));
        assertEquals(Boolean.FALSE, new TaggedDispatcher(4, owner).invoke(str));

        // Tag 5: declared supertypes are listed; none gives the default supertype.
        SupertypesHolder declared = new SupertypesHolder(new LinkedHashSet(Arrays.asList(nullableStr)));
        // The declared set holds the nullable String, so the supertypes list is filled from it.
        new TaggedDispatcher(5, string).invoke(declared);
        assertEquals(Arrays.asList(nullableStr), declared.supertypes);
        SupertypesHolder empty = new SupertypesHolder(NONE);
        // With no declared supertypes and no default type set yet, the list stays empty.
        new TaggedDispatcher(5, string).invoke(empty);
        assertEquals(NONE, empty.supertypes);
        // After a default type is set on the constructor, tag 5 falls back to it.
        string.defaultType = nullableStr;
        new TaggedDispatcher(5, string).invoke(empty);
        assertEquals(Arrays.asList(nullableStr), empty.supertypes);

        kotlin.jvm.functions.Function1 render = x -> "<" + x + ">";
        // Tag 17 applies the given function to its argument; the nullable String renders as
        // "String?".
        assertEquals("<String?>", new TaggedDispatcher(17, render).invoke(nullableStr));

        // Tag 18: equal refined members collapse, first-seen order kept, alternative refined too.
        IntersectionType both = new IntersectionType(Arrays.asList(str, nullableStr, type(string, false)));
        // The third member equals `str`, so after refining only two members remain. The
        // alternative type is refined and kept as well.
        both.alternative = str;
        TypeModel refined = (TypeModel) new TaggedDispatcher(18, both).invoke(DefaultTypeRefiner.INSTANCE);
        IntersectionType result = (IntersectionType) refined.getConstructor();
        assertEquals(Arrays.asList(str, nullableStr), new ArrayList(result.types));
        assertEquals(str, result.alternative);
        assertEquals("{String & String?}", result.toString());
        // an intersection with a nullable member goes on to tag 18 as a model type
        TypeModel intersection = (TypeModel) BlackHoleEventDispatcher.primary.intersectTypes(new ArrayList(Arrays.asList(type(constructor("A", NONE, 0), false), nullableStr)));
        // The model intersection's constructor prints its String member without a nullable marker.
        assertEquals("{A & String}", new TaggedDispatcher(18, intersection.getConstructor()).invoke(DefaultTypeRefiner.INSTANCE).toString());
    }
}
