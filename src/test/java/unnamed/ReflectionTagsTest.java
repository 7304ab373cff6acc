/*
 * Plain JUnit tests for TaggedDispatcher, whose behaviour is chosen by the integer tag it is built
 * with and which is applied to a target and one argument. The tests also cover the annotation
 * scanner, class lookup and name-resolution helpers it works with. Mark is kept at runtime, so the
 * scanner can read its value from fields, methods, constructors and parameters of Sample. Shape
 * redeclares Object's methods so that the member filter can be checked against them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import org.junit.Test;

public class ReflectionTagsTest {
    @Retention(RetentionPolicy.RUNTIME)
    @interface Mark {
        String value();
    }

    static class Sample {
        @Mark("f") int count;
        String plain;

        Sample(@Mark("p") String s) {
        }

        @Mark("m")
        String run(int a, @Mark("q") long b) {
            return null;
        }
    }

    interface Shape {
        boolean equals(Object other);

        /**
         * This overload takes a String, so it is not one of Object's methods and must survive the
         * filter.
         */
        boolean equals(String other);

        int hashCode();

        String toString();

        void draw();
    }

    /**
     * Builds a one-off dispatcher for the tag and target, then invokes it with the single
     * argument.
     */
    private static Object call(int tag, Object target, Object arg) {
        return new TaggedDispatcher(tag, target).invoke(arg);
    }

    private static Object mark(Map data, String key) {
        AnnotationValue value = (AnnotationValue) ((List) data.get(new MemberSignature(key))).get(0);
        assertEquals("unnamed/ReflectionTagsTest.Mark", value.classId.asString());
        return value.arguments.get("value");
    }

    @Test
    public void scansAnnotatedMembers() {
        Map data = ((ScanResult) call(0, new AnnotationScanner(), new ClassHolder(Sample.class))).memberData;
        assertEquals("m", mark(data, "run(IJ)Ljava/lang/String;"));
        assertEquals("q", mark(data, "run(IJ)Ljava/lang/String;@1"));
        assertEquals("p", mark(data, "<init>(Ljava/lang/String;)V@0"));
        assertEquals("f", mark(data, "count#I"));
        // A field with no annotation gets no entry at all.
        assertFalse(data.containsKey(new MemberSignature("plain#Ljava/lang/String;")));
        // With an empty package, the class id is just the bare class name.
        assertEquals("Foo", new ClassIdHolder("", "Foo").asString());
    }

    @Test
    public void localClassConstructorSkipsTheOuterInstance() {
        // A local class declared in an instance method takes the outer instance as a hidden first
        // constructor parameter. That is why the annotated String appears at index 1 and the
        // descriptor includes ReflectionTagsTest.
        class Local {
            Local(@Mark("x") String s) {
            }
        }
        Map data = ((ScanResult) call(0, new AnnotationScanner(), new ClassHolder(Local.class))).memberData;
        assertEquals("x", mark(data, "<init>(Lunnamed/ReflectionTagsTest;Ljava/lang/String;)V@1"));
    }

    @Test
    public void findsClassesByProviderClassDataFragmentOrOuterClass() {
        NameResolverRef names = new NameResolverRef(new MultiPurposeHolder(new StringTable(Arrays.asList("Inner")),
                new QualifiedNameTable(NoElements.LIST)));
        TypeTableProto types = new TypeTableProto(NoElements.LIST);
        ClassDataRecord outer = new ClassDataRecord(names, new ClassProto(types, null, 0), new MetadataVersion(1, 9), null);
        ClassDataRecord inner = new ClassDataRecord(names, new ClassProto(types, null), new MetadataVersion(1, 9), null);
        ClassIdHolder c = new ClassIdHolder("a.b", "C");
        Map data = new HashMap();
        data.put(c, outer);
        data.put(new ClassIdHolder("a.b", "C.Inner"), inner);
        // kotlin.Cloneable has class data here, yet it is expected to resolve to null.
        data.put(new ClassIdHolder("kotlin", "Cloneable"), outer);
        // The fragment for a.b declares only C, so a.b.D is not found even when class data is
        // offered for it.
        LazyClassDescriptor fragment = new LazyClassDescriptor(new QualifiedName("a.b"),
                new FragmentScope(new HashMap(), Collections.singleton(Name.of("C"))));
        Resolver resolver = new Resolver(Collections.singletonMap(new QualifiedName("a.b"), fragment), data);
        ClassDescriptor provided = new ClassDescriptor();
        Provider provider = new Provider(Collections.singletonMap(new ClassIdHolder("a.b", "P"), provided));
        Components components = new Components(Arrays.asList(provider), resolver, resolver);
        // The resolver and the components refer to each other, so this link can only be set once
        // both exist.
        resolver.components = components;
        LookupHolder lookup = new LookupHolder(components);

        // A provider that knows the id takes precedence, and its descriptor is returned as it is.
        assertSame(provided, lookup.resolve(new ClassIdHolder("a.b", "P"), null));
        ParentDescriptor found = (ParentDescriptor) lookup.resolve(c, null);
        // Resolving C from class data puts the package fragment into the descriptor's context and
        // hands the fragment the components.
        assertSame(fragment, found.context.container);
        assertSame(components, fragment.components);
        // The nested class resolves through its outer class and shares the outer class's context
        // object.
        assertSame(found.context, ((ParentDescriptor) lookup.resolve(new ClassIdHolder("a.b", "C.Inner"), null)).context);
        // Not declared by its fragment, no class data, excluded, or not listed by its outer class: null.
        assertNull(lookup.resolve(new ClassIdHolder("a.b", "D"), outer));
        assertNull(lookup.resolve(new ClassIdHolder("x.y", "Z"), null));
        assertNull(lookup.resolve(new ClassIdHolder("kotlin", "Cloneable"), null));
        assertNull(lookup.resolve(new ClassIdHolder("a.b", "C.Other"), inner));
    }

    @Test
    public void dropsObjectMembersOfInterfaces() throws Exception {
        Predicate all = new Predicate(m -> true);
        // Tag 9 filters methods. equals(Object), hashCode and toString declared on an interface
        // are dropped even though the predicate accepts everything.
        assertEquals(false, call(9, all, new MethodCall(Shape.class.getMethod("equals", Object.class))));
        assertEquals(false, call(9, all, new MethodCall(Shape.class.getMethod("hashCode"))));
        assertEquals(false, call(9, all, new MethodCall(Shape.class.getMethod("toString"))));
        assertEquals(true, call(9, all, new MethodCall(Shape.class.getMethod("equals", String.class))));
        assertEquals(true, call(9, all, new MethodCall(Shape.class.getMethod("draw"))));
        // The same toString declared on Object itself is kept, and any other method gets the
        // predicate's answer.
        assertEquals(true, call(9, all, new MethodCall(Object.class.getMethod("toString"))));
        assertEquals(false, call(9, new Predicate(m -> false), new MethodCall(Shape.class.getMethod("draw"))));
    }

    @Test
    public void severityByNameAndVersionAndNearestEntry() {
        LanguageVersion v19 = new LanguageVersion(9);
        // Tag 19 picks a severity from an annotation name and a language version. The javax name
        // warns, the jspecify name warns at 8 and is strict at 9, and an unknown package is
        // ignored.
        assertEquals(Severity.WARN, call(19, v19, new QualifiedName("javax.annotation.Nonnull")));
        assertEquals(Severity.WARN, call(19, new LanguageVersion(8), new QualifiedName("org.jspecify.nullness.Nullable")));
        assertEquals(Severity.STRICT, call(19, v19, new QualifiedName("org.jspecify.nullness.Nullable")));
        assertEquals(Severity.WARN, call(19, v19, new QualifiedName("androidx.annotation.RecentlyNullable")));
        assertEquals(Severity.IGNORE, call(19, v19, new QualifiedName("com.example.Nullable")));

        Map entries = new LinkedHashMap();
        entries.put(new QualifiedName("a.b"), "package");
        entries.put(new QualifiedName("a.b.C"), "class");
        NamedMapHolder holder = new NamedMapHolder(entries);
        // Tag 27 doesn't find a.b.D itself, so it falls back to the entry for its parent a.b.
        assertEquals("package", call(27, holder, new QualifiedName("a.b.D")));
        // Only the name itself and its direct parent count.
        assertNull(holder.lookup.invoke(new QualifiedName("a.b.D.E")));
    }

    @Test
    public void deprecationAndSmallTags() throws Exception {
        // Tag 20 builds a deprecation annotation for a kotlin List member from the old and new
        // names. Its message names sort(), and replaceWith carries sorted().
        AnnotationValue deprecated = (AnnotationValue) ((AnnotationList) call(20,
                new DeprecationSource(new Owner(new QualifiedName("kotlin"), null)), new Pair("sort", "sorted"))).iterator().next();
        assertTrue(((String) deprecated.arguments.get("message")).startsWith("'sort()' member of List is redundant"));
        assertEquals("sorted()", ((AnnotationValue) deprecated.arguments.get("replaceWith")).arguments.get("expression"));

        ClassDescriptor descriptor = new ClassDescriptor();
        // Tag 1 takes the descriptor from the lazy source.
        assertSame(descriptor, call(1, new LazyHolder(new SourceRef(() -> descriptor)), null));

        PackageFragment registered = new PackageFragment(QualifiedName.ROOT);
        // Tag 7 gives false for a fragment at the root name and true for any other name.
        assertEquals(false, call(7, registered, null));
        // With the four-argument constructor and these nulls, invoke returns null.
        assertNull(new TaggedDispatcher(registered, null, null, null).invoke(null));
        assertEquals(true, call(7, new PackageFragment(new QualifiedName("other")), null));

        Collector frames = new Collector();
        Frame frame = new Frame(7);
        // Tag 8 passes the frame's handle to the callback, through a handler that runs it at once.
        call(8, new Scheduler(new CallbackHandler(Runnable::run), h -> { frames.add(h); return Unit.INSTANCE; }), frame);
        assertEquals(Arrays.asList(frame.getHandle()), frames.items);

        TypeMapping t = new TypeMapping("T");
        // Tag 11 is true when T occurs anywhere in the type, including nested inside List of Map
        // of T, and false for String.
        assertEquals(true, call(11, t, new TypeHolder(new TypeMapping("List", new TypeMapping("Map", t)))));
        assertEquals(false, call(11, t, new TypeHolder(new TypeMapping("String"))));

        Owner owner = new Owner(QualifiedName.ROOT, new Collector());
        MultiPurposeHolder member = new MultiPurposeHolder(null, 0, null);
        // Tag 12 reports the member to the owner's collector and returns Unit.
        assertSame(Unit.INSTANCE, call(12, owner, member));
        assertEquals(Arrays.asList(member), owner.reporter.items);

        // Tag 21 names the method inside the context class: class path, then method name, then JVM
        // descriptor.
        assertEquals("unnamed/ReflectionTagsTest.toString()Ljava/lang/String;", call(21,
                new OverrideContext(ReflectionTagsTest.class, Modifier.PUBLIC), new MethodWrapper(Object.class.getMethod("toString"))));

        MemberScopeNode main = new MemberScopeNode(null, null, null, false, null);
        // Tag 22 builds an extra scope that skips refinement and keeps main as its main scope.
        MemberScopeNode extra = (MemberScopeNode) call(22, new Factory(null, null, descriptor, main), null);
        assertTrue(extra.skipRefinement);
        assertSame(main, extra.mainScope);

        // Tag 23 returns the list stored under the name in the lookup map.
        assertEquals(Arrays.asList("f1"), call(23, Name.of("f"),
                new Lookup(Collections.singletonMap(Name.of("f"), Arrays.asList("f1")))));

        PackageProvider module = new PackageProvider(new Scope());
        // Tag 26 returns a provider that shares the module's scope.
        assertSame(module.scope, ((ScopeProvider) call(26, module, new QualifiedName("a.b"))).scope);

        Collector collector = new Collector();
        // Tag 28 adds the argument to the collector.
        call(28, collector, "x");
        assertEquals(Arrays.asList("x"), collector.items);
    }

    @Test
    public void typeParameterIndexAndDefaultQualifiers() {
        JavaTypeParameterRef a = new JavaTypeParameterRef(Name.of("A"));
        JavaTypeParameterRef b = new JavaTypeParameterRef(Name.of("B"));
        Mapping plain = new Mapping(EmptyAnnotations.INSTANCE);
        MemberVisitor context = new MemberVisitor(new ResolverComponents(new QualifierResolver()), null,
                LazyKt.lazyOf(new QualifierDefaults(new EnumMap(QualifierTarget.class))));
        // Tag 24 finds the parameter and adds the offset: B is at position 1, plus 2, which gives
        // 3. A parameter missing from the list gives null.
        Subject subject = (Subject) call(24, new IndexedParameters(context, plain, Arrays.asList(a, b), 2), b);
        assertEquals(3, subject.index);
        assertNull(call(24, new IndexedParameters(context, plain, Arrays.asList(a), 0), b));
        // A ParametersAreNonnullByDefault annotation on the mapping makes value parameters default
        // to NOT_NULL in the subject's context.
        Mapping annotated = new Mapping(new AnnotationList(Arrays.asList(new AnnotationValue(
                new ClassIdHolder("javax.annotation", "ParametersAreNonnullByDefault"), new HashMap())), 0));
        Subject inAnnotated = (Subject) call(24, new IndexedParameters(context, annotated, Arrays.asList(a), 0), a);
        assertEquals(Nullability.NOT_NULL,
                ((AnnotationSet) inAnnotated.context.lazyValue.getValue()).defaults.get(QualifierTarget.VALUE_PARAMETER));
    }

    @Test
    public void errorPaths() {
        Resolver resolver = new Resolver(new HashMap(), new HashMap());
        // The package descriptor is registered with null as its second argument, so resolving it
        // through tag 2 is expected to throw UninitializedPropertyAccessException.
        resolver.packages.put(new QualifiedName("a"), new LazyClassDescriptor(new QualifiedName("a"), null));
        try {
            call(2, resolver, new QualifiedName("a"));
            fail();
        } catch (kotlin.UninitializedPropertyAccessException expected) {
        }
        try {
            // A null member passed to tag 12 is expected to throw IllegalArgumentException.
            call(12, new Owner(QualifiedName.ROOT, new Collector()), null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
