/*
 * Bundles thirty unrelated one-argument callbacks behind a single Function1. The tag chosen at
 * construction picks one branch of invoke: tags 0 to 28 each have a case, and any other tag falls
 * through to the default branch. The target field holds the object that branch reads from or
 * changes, so each tag needs a target of the type its case casts to, or the call fails with a
 * ClassCastException. The branches cover scanning class members and their annotations through
 * reflection, resolving class descriptors, type arguments and supertypes, AES-GCM encryption,
 * reading Android process exit records, forwarding incoming URLs as events, cancelling file
 * transfer jobs, and reporting calendar and clock settings. The branches share no state apart from
 * the target each one is given.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.net.Uri;
import android.os.Build;
import android.text.format.DateFormat;

import com.facebook.react.bridge.ReactContext;

import expo.modules.crypto.aes.objects.EncryptionKey;
import expo.modules.crypto.aes.records.EncryptOptions;
import expo.modules.filesystem.FileSystemDownloadTask;
import expo.modules.filesystem.FileSystemUploadTask;
import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.types.Either;

import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaggedDispatcher implements Function1 {

    /**
     * Selects the branch that invoke runs. It is final, so one instance always runs the same
     * branch.
     */
    public final int tag;
    /**
     * Receiver for the selected branch. Each case casts it to its own type, for example an
     * AnnotationScanner for tag 0 or a WeakReference for tag 14.
     */
    public final Object target;

    /**
     * Only the descriptor is kept. The resolver, class descriptor and context arguments are
     * ignored, and tag 29 has no case of its own, so every instance built here runs the default
     * branch and registers the descriptor.
     */
    public TaggedDispatcher(Descriptor descriptor,
                            ResolutionSupport resolver,
                            ClassDescriptor classDescriptor,
                            ResolutionContext context) {
        this.tag = 29;
        this.target = descriptor;
    }

    /**
     * General constructor. The caller must pair the tag with a target of the type that case casts
     * to. A mismatch only shows up as a ClassCastException when invoke runs.
     */
    public TaggedDispatcher(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object arg) {
        // Each case returns its result directly. No case falls through to the next one.
        switch (this.tag) {
            case 0: {
                AnnotationScanner scanner = (AnnotationScanner) this.target;
                ClassHolder holder = (ClassHolder) arg;

                // memberData collects annotation lists for fields, keyed by signature. The
                // visitors built from context may also write to it and to constantData.
                // defaultData is handed to the result as is.
                HashMap memberData = new HashMap();
                HashMap constantData = new HashMap();
                HashMap defaultData = new HashMap();
                // All member visitors share this one context, so annotations from methods,
                // constructors and fields end up in the same maps.
                ScanContext context = new ScanContext(scanner, memberData, constantData);

                Class clazz = holder.type;
                Method[] declaredMethods = clazz.getDeclaredMethods();
                for (Method method : declaredMethods) {
                    Name name = Name.of(method.getName());

                    // Builds the signature as name(parameter descriptors)return descriptor. For
                    // parameters whose descriptors are A and B and a return type R, the key is
                    // name(AB)R, which keeps overloads apart.
                    StringBuilder builder = new StringBuilder("(");
                    Class[] parameterTypes = method.getParameterTypes();
                    for (Class parameterType : parameterTypes) {
                        builder.append(TypeMapper.descriptor(parameterType));
                    }
                    StringBuilder appended = builder.append(")");
                    Class returnType = method.getReturnType();
                    String descriptor = appended.append(TypeMapper.descriptor(returnType)).toString();

                    // The name and descriptor are joined with no separator, unlike field keys,
                    // which use '#'.
                    MemberSignature signature = new MemberSignature(name.asString().concat(descriptor));

                    MemberVisitor visitor = new MemberVisitor(context, signature);
                    Annotation[] annotations = method.getDeclaredAnnotations();
                    for (Annotation annotation : annotations) {
                        AnnotationBinder.bindAnnotation(visitor, annotation);
                    }
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    // Counts parameter positions and advances once per parameter, even for a
                    // parameter with no annotations. Positions therefore stay aligned with the
                    // declared parameter list.
                    int index = 0;
                    for (Annotation[] paramAnnotations : parameterAnnotations) {
                        for (Annotation paramAnnotation : paramAnnotations) {
                            Class annotationType = AnnotationTypes.toClass(AnnotationTypes.annotationType(paramAnnotation));
                            ArgumentVisitor argVisitor = visitor.visitParameterAnnotation(
                                    index,
                                    TypeMapper.classId(annotationType),
                                    new AnnotationValue(paramAnnotation));
                            // A null visitor means the scanner does not want this annotation's
                            // arguments, so they are skipped.
                            if (argVisitor != null) {
                                AnnotationBinder.bindParameterAnnotation(argVisitor, paramAnnotation, annotationType);
                            }
                        }
                        index++;
                    }
                    visitor.visitEnd();
                }

                Constructor[] declaredConstructors = clazz.getDeclaredConstructors();
                for (Constructor constructor : declaredConstructors) {
                    // Every constructor uses the same shared name. Constructors are told apart
                    // only by their parameter descriptors, and their return part is fixed to V.
                    Name name = ConstructorNames.CONSTRUCTOR;
                    StringBuilder builder = new StringBuilder("(");
                    Class[] parameterTypes = constructor.getParameterTypes();
                    for (Class parameterType : parameterTypes) {
                        builder.append(TypeMapper.descriptor(parameterType));
                    }
                    builder.append(")V");
                    String descriptor = builder.toString();

                    MemberSignature signature = new MemberSignature(name.asString().concat(descriptor));

                    MemberVisitor visitor = new MemberVisitor(context, signature);
                    Annotation[] annotations = constructor.getDeclaredAnnotations();
                    for (Annotation annotation : annotations) {
                        AnnotationBinder.bindAnnotation(visitor, annotation);
                    }
                    Annotation[][] parameterAnnotations = constructor.getParameterAnnotations();
                    // An empty annotation array means there are no parameter annotations to
                    // report. That case is skipped so the offset subtraction below is never done.
                    if (!(parameterAnnotations.length == 0)) {
                        // Parameters without annotation entries (e.g. synthetic ones) come first.
                        int quotedCount = constructor.getParameterTypes().length - parameterAnnotations.length;
                        // Worked example: a constructor with 3 parameter types but only 2
                        // annotation arrays gets an offset of 1, so the first annotation array is
                        // reported for parameter 1 and the second for parameter 2.
                        int index = 0;
                        for (Annotation[] paramAnnotations : parameterAnnotations) {
                            for (Annotation paramAnnotation : paramAnnotations) {
                                Class annotationType = AnnotationTypes.toClass(AnnotationTypes.annotationType(paramAnnotation));
                                ArgumentVisitor argVisitor = visitor.visitParameterAnnotation(
                                        index + quotedCount,
                                        TypeMapper.classId(annotationType),
                                        new AnnotationValue(paramAnnotation));
                                if (argVisitor != null) {
                                    AnnotationBinder.bindParameterAnnotation(argVisitor, paramAnnotation, annotationType);
                                }
                            }
                            index++;
                        }
                    }
                    visitor.visitEnd();
                }

                Field[] declaredFields = clazz.getDeclaredFields();
                for (Field field : declaredFields) {
                    Name fieldName = Name.of(field.getName());
                    Class fieldType = field.getType();
                    String rawSignature = TypeMapper.descriptor(fieldType);

                    // Field keys use name#descriptor, so a field never shares a key with a method
                    // signature, which contains parentheses.
                    String fieldDescriptor = fieldName.asString() + "#" + rawSignature;
                    MemberSignature signature = new MemberSignature(fieldDescriptor);
                    ArrayList annotations = new ArrayList();
                    Annotation[] declaredAnnotations = field.getDeclaredAnnotations();
                    for (Annotation annotation : declaredAnnotations) {
                        Class annotationType = AnnotationTypes.toClass(AnnotationTypes.annotationType(annotation));
                        ClassIdHolder partId = TypeMapper.classId(annotationType);
                        AnnotationValue value = new AnnotationValue(annotation);
                        // visitField adds to the annotations list passed in. Annotation arguments
                        // are bound only when it returns a visitor.
                        ArgumentVisitor argVisitor = context.scanner.visitField(partId, value, annotations);
                        if (argVisitor != null) {
                            AnnotationBinder.bindParameterAnnotation(argVisitor, annotation, annotationType);
                        }
                    }
                    // A field with no collected annotations gets no entry, so a missing key means
                    // no annotations.
                    if (!annotations.isEmpty()) {
                        ((HashMap) context.memberData).put(signature, annotations);
                    }
                }

                // The three maps are returned as they are, with all the entries added during the
                // scan.
                return new ScanResult(memberData, constantData, defaultData);
            }
            case 1: {
                LazyHolder holder = (LazyHolder) this.target;
                // Asks the provider stored on the holder's source for a value each time this runs
                // and casts the result to ClassDescriptor. Nothing is cached here.
                return (ClassDescriptor) holder.source.provider.invoke();
            }
            case 2: {
                Resolver resolver = (Resolver) this.target;
                QualifiedName fqName = (QualifiedName) arg;
                // Resolution can return null. Components are attached only to a descriptor that
                // was found, and a null result is returned unchanged.
                LazyClassDescriptor descriptor = resolver.resolve(fqName);
                if (descriptor != null) {
                    Components components = resolver.components;
                    if (components == null) {
                        // Components must be set before any descriptor resolves. If they are
                        // missing, the helper reports it, and the throw null after it ensures this
                        // path never continues, because throwing null raises a
                        // NullPointerException.
                        Checks.throwUninitialized("components");
                        throw null;
                    }
                    descriptor.bindComponents(components);
                }
                return descriptor;
            }
            case 3: {
                ArgumentHolder holder = (ArgumentHolder) this.target;
                TypeSystemContext typeSystem = TypeSystemContext.INSTANCE;
                TypeArgumentRequest request = (TypeArgumentRequest) arg;
                TypeMarker type = request.type;
                // When the holder is enabled, a SpecialTypeModel yields null at once, so no
                // argument requests are built for it.
                if (holder.enabled && type != null) {
                    boolean special;
                    if (type instanceof TypeModel) {
                        special = type instanceof SpecialTypeModel;
                    } else {
                        // Types outside TypeModel are reported through Errors.fail with the type
                        // and its class name.
                        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(type).append(", ");
                        Class typeClass = type.getClass();
                        Errors.fail(Messages.withClassName(ReflectionSupport.FACTORY, typeClass, builder));
                        special = false;
                    }
                    if (special) {
                        return null;
                    }
                }
                if (type != null) {
                    TypeConstructorModel constructor = typeSystem.typeConstructor(type);
                    if (constructor != null) {
                        Iterable parameters;
                        if (constructor instanceof TypeConstructorModel) {
                            parameters = constructor.getParameters();
                        } else {
                            StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(constructor).append(", ");
                            Class constructorClass = constructor.getClass();
                            Errors.fail(Messages.withClassName(ReflectionSupport.FACTORY, constructorClass, builder));
                            parameters = null;
                        }
                        Iterable arguments;
                        if (type instanceof TypeModel) {
                            arguments = ((TypeModel) type).getArguments();
                        } else {
                            StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(type).append(", ");
                            Class typeClass = type.getClass();
                            Errors.fail(Messages.withClassName(ReflectionSupport.FACTORY, typeClass, builder));
                            arguments = null;
                        }
                        // Parameters and arguments are paired by position. The loop stops at the
                        // shorter sequence, so extra parameters or arguments are dropped.
                        Iterator iterParameters = parameters.iterator();
                        Iterator iterArguments = arguments.iterator();
                        // The smaller size only sets the starting capacity of the list. It does
                        // not limit how many pairs are made.
                        int min = Math.min(CollectionUtils.sizeOrDefault(parameters, 10),
                                CollectionUtils.sizeOrDefault(arguments, 10));

                        ArrayList resolved = new ArrayList(min);
                        while (iterParameters.hasNext() && iterArguments.hasNext()) {
                            Object parameter = iterParameters.next();
                            TypeProjectionHolder projection = (TypeProjectionHolder) iterArguments.next();
                            TypeParameterRef typeParameter = (TypeParameterRef) parameter;
                            TypeModel argumentType = TypeSystemOps.projectedType(typeSystem, projection);

                            AnnotationSet annotationsView = request.annotations;
                            TypeArgumentRequest next;
                            // A projection with no resolved type keeps the parent annotations
                            // unchanged. Otherwise the parent annotations are merged with the
                            // argument type's own annotations, so nested requests carry both.
                            if (argumentType == null) {
                                next = new TypeArgumentRequest(null, annotationsView, typeParameter);
                            } else {
                                AnnotationSet merged = holder.context.components
                                        .annotationsMerger.merge(annotationsView, argumentType.getAnnotations());
                                next = new TypeArgumentRequest(argumentType, merged, typeParameter);
                            }

                            resolved.add(next);
                        }
                        // Returns one request per paired parameter. Null is returned only when the
                        // type or its constructor is null.
                        return resolved;
                    }
                }
                return null;
            }
            case 4: {
                TypeUsageHolder holder = (TypeUsageHolder) this.target;
                TypeModel projection = (ConcreteType) arg;
                boolean flag = true;
                ClassifierHolder classifier;
                // The result is true only when all of the following hold: the type is not special,
                // its classifier is a TypeParameterRef, and that parameter's container is not the
                // holder. The first failed check sets the flag to false.
                if (Types.isSpecial(projection)
                        || !((classifier = projection.getConstructor().getClassifier()) instanceof TypeParameterRef)
                        || Checks.areEqual(((TypeParameterRef) classifier).getContainer(), holder)) {
                    flag = false;
                }
                return flag;
            }
            case 5: {
                SupertypeSource source = (SupertypeSource) this.target;
                SupertypesHolder holderContext = (SupertypesHolder) arg;
                // The checker call comes before the supertypes are read. Its return value is not
                // used.
                source.checker();
                Collection values = holderContext.allSupertypes;
                // With no supertypes, the source's default supertype is used as a one-element
                // list. If there is no default either, the empty list is used.
                if (values.isEmpty()) {
                    TypeModel fallback = source.defaultSupertype();
                    Collection collection;
                    if (fallback != null) {
                        collection = ListUtils.listOf(fallback);
                    } else {
                        collection = null;
                    }
                    values = collection == null ? NoElements.LIST : collection;
                }
                List list;
                // A collection that is not a List is copied into one, because processSupertypes
                // takes a List.
                if (values instanceof List) {
                    list = (List) values;
                } else {
                    list = null;
                }
                List substituted = source.processSupertypes(list == null ? CollectionExt.toList(values) : list);
                // Stores the processed list back on the holder, which is the real output here. The
                // return value is only Unit.
                holderContext.supertypes = substituted;
                return Unit.INSTANCE;
            }
            case 6: {
                Object[] objArr = (Object[]) arg;
                // The argument array holds three things in order: the plaintext, the key and the
                // options. The options may be null.
                Object plaintextHolder = objArr[0];
                EncryptionKey encryptionKey = (EncryptionKey) objArr[1];
                EncryptOptions encryptOptions = (EncryptOptions) objArr[2];
                Closeables parent = (Closeables) this.target;
                SecretKey parentKey = encryptionKey.Y;
                ByteBuffer wrapped = ByteBuffer.wrap(Closeables.bytes((Either) plaintextHolder));
                try {
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 1 is Cipher.ENCRYPT_MODE. With options, the GCM spec is built from the
                    // value taken from parent.random. Without options, no spec is passed, and the
                    // cipher provider chooses the parameters.
                    cipher.init(1, parentKey,
                            encryptOptions != null
                                    ? encryptOptions.gcmParameterSpec$expo_crypto_release(parent.random.getValue())
                                    : null);
                    // Additional authenticated data must be added after init and before the data
                    // is finished. It is added only when options exist and carry some.
                    if (encryptOptions != null) {
                        Either aadHolder = encryptOptions.getAdditionalData();
                        if (aadHolder != null) {
                            cipher.updateAAD(Closeables.bytes(aadHolder));
                        }
                    }
                    return CipherUtils.finish(cipher, wrapped);
                } catch (Throwable t) {
                    // Any failure during setup or encryption is rethrown as a CryptoException. The
                    // message starts with "AES encryption failed: " and the original error is kept
                    // as the cause.
                    throw new CryptoException(Strings.concat("AES encryption failed: ", t.getMessage()), t);
                }
            }
            case 7: {
                RegisteredType type = (RegisteredType) this.target;
                // True when the shared Registry.types map has a key for this type's identifier.
                // The lookup uses the identifier, not the type object.
                return Registry.types.containsKey(Identifiers.of(type));
            }
            case 8: {
                Frame frame = (Frame) arg;
                Scheduler parent = (Scheduler) this.target;
                FrameHandle frameHandle = frame.getHandle();
                // The callback binds the frame's handle to the scheduler, and the producer runs it
                // on the scheduler's looper handler. The true flag is passed to Flows.create.
                FrameHandler callback = new FrameHandler(frameHandle, parent);
                CallbackHandler handler = parent.looper;
                frameHandle.image.getFrameNumber();
                return Flows.create(new Producer(handler, callback), true);
            }
            case 9: {
                Predicate renderer = (Predicate) this.target;
                MethodCall newCall = (MethodCall) arg;
                boolean result = true;
                // A call that fails the wrapped predicate gives false at once. A call that passes
                // gives true, unless it is an Object member called through an interface.
                if ((Boolean) renderer.function.invoke(newCall)) {
                    Class<?> declaringClass = newCall.method().getDeclaringClass();
                    if (declaringClass.isInterface()) {
                        String name = newCall.name().asString();
                        int hashCode = name.hashCode();
                        // True for toString(), hashCode() and equals(Object), which interfaces inherit from Object.
                        boolean objectMember;
                        // Each hash test is only a quick filter. The name is always confirmed with
                        // equals before a method is treated as an Object member.
                        if (hashCode != -1776922004) {
                            if (hashCode == -1295482945) {
                                if (!name.equals("equals")) {
                                    objectMember = false;
                                } else {
                                    // equals counts as an Object member only when its first
                                    // argument is a JavaClassRef whose qualified name is exactly
                                    // java.lang.Object. A missing argument or any other value
                                    // gives false.
                                    ArgumentWrapper firstArg = (ArgumentWrapper) CollectionExt.firstOrNull(newCall.arguments());
                                    ArgumentValue argValue;
                                    if (firstArg != null) {
                                        argValue = firstArg.value;
                                    } else {
                                        argValue = null;
                                    }
                                    ValueWrapper argValueWrapper;
                                    if (argValue instanceof ValueWrapper) {
                                        argValueWrapper = (ValueWrapper) argValue;
                                    } else {
                                        argValueWrapper = null;
                                    }
                                    if (argValueWrapper == null) {
                                        objectMember = false;
                                    } else {
                                        ValueHolder valueHolder = argValueWrapper.holder;
                                        QualifiedName classFqName;
                                        if (valueHolder instanceof JavaClassRef
                                                && (classFqName = ((JavaClassRef) valueHolder).getFqName()) != null
                                                && Checks.areEqual(classFqName.unsafe.text, "java.lang.Object")) {
                                            objectMember = true;
                                        } else {
                                            objectMember = false;
                                        }
                                    }
                                }
                            } else if (hashCode != 147696667 || !name.equals("hashCode")) {
                                objectMember = false;
                            } else {
                                // hashCode and toString count as Object members only when called
                                // with no arguments. An overload with arguments keeps the result
                                // true.
                                objectMember = newCall.arguments().isEmpty();
                            }
                        } else if (!name.equals("toString")) {
                            objectMember = false;
                        } else {
                            objectMember = newCall.arguments().isEmpty();
                        }
                        if (objectMember) {
                            result = false;
                        }
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 10: {
                LookupHolder holder = (LookupHolder) this.target;
                LookupRequest localEntryHolder = (LookupRequest) arg;
                ClassIdHolder classId = localEntryHolder.classId;
                Components components = holder.components;
                // Registered providers are tried first, in order, and the first one that gives a
                // non-null result wins. The class data lookup below runs only when none of them
                // does.
                for (Provider provider : (Iterable<Provider>) components.providers) {
                    Descriptor found = provider.find(classId);
                    if (found != null) {
                        return found;
                    }
                }
                // Class ids in EXCLUDED are never built from class data, so they resolve to null
                // unless a provider returned them.
                if (!LookupHolder.EXCLUDED.contains(classId)) {
                    ClassDataRecord classData = localEntryHolder.classData;
                    // Class data already attached to the request takes precedence. The finder is
                    // asked only when the request carries none, and if neither has data the result
                    // is null.
                    if (classData != null || (classData = components.classDataFinder.findClassData(classId)) != null) {
                        NameResolverRef nameResolver = classData.nameResolver;
                        ClassProto proto = classData.proto;
                        MetadataVersion version = classData.version;
                        SourceRef source = classData.source;
                        ClassIdHolder outerClassId = classId.outerClassId();
                        ClassContext classContext;
                        if (outerClassId == null) {
                            FragmentProvider finder = components.fragmentProvider;
                            QualifiedName packageName = classId.packageName;
                            ArrayList fragments = new ArrayList();
                            // collect fills the list with every fragment for the package, and the
                            // loop below takes the first match in that order.
                            finder.collect(packageName, fragments);
                            Iterator fragmentIterator = fragments.iterator();
                            Object candidate;
                            LazyClassDescriptor deserialized;
                            Name shortName;
                            // First fragment that is not deserialized, or a deserialized one that declares the class.
                            do {
                                if (!fragmentIterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = fragmentIterator.next();
                                PackageFragment fragment = (PackageFragment) candidate;
                                if (!(fragment instanceof LazyClassDescriptor)) {
                                    break;
                                }
                                deserialized = (LazyClassDescriptor) fragment;
                                shortName = classId.shortName();
                            } while (!deserialized.getMemberScope().classNames().contains(shortName));
                            PackageFragment fragment = (PackageFragment) candidate;
                            // No matching fragment means the class cannot be placed in a package,
                            // so resolution gives null.
                            if (fragment == null) {
                                return null;
                            }
                            TypeTableProto typeTableProto = proto.typeTable;
                            // requireNonNull throws a NullPointerException when the proto has no
                            // type table, so a top-level class cannot be built without one.
                            TypeTable typeTable = new TypeTable(Objects.requireNonNull(typeTableProto));
                            RequirementTableProto requirementTable = proto.requirementTable;
                            VersionRequirements requirements = RequirementTables.create(requirementTable);
                            classContext = new ClassContext(components, nameResolver, fragment, typeTable, requirements,
                                    version, null, null, NoElements.LIST);
                        } else {
                            // A nested class first resolves its outer class through the holder,
                            // which may recurse up the chain of outer classes. The nested class
                            // then reuses the outer class's context instead of building a new one.
                            Descriptor outer = holder.resolve(outerClassId, null);
                            ParentDescriptor parentDescriptor;
                            if (outer instanceof ParentDescriptor) {
                                parentDescriptor = (ParentDescriptor) outer;
                            } else {
                                parentDescriptor = null;
                            }
                            if (parentDescriptor == null) {
                                return null;
                            }
                            Name shortName = classId.shortName();
                            // The outer class must list this short name in its class scope.
                            // Otherwise the nested id is treated as unknown and the result is
                            // null.
                            if (!parentDescriptor.classScope().classNames().contains(shortName)) {
                                return null;
                            }
                            classContext = parentDescriptor.context;
                        }
                        return new ParentDescriptor(classContext, proto, nameResolver, version, source);
                    }
                }
                return null;
            }
            case 11: {
                TypeMapping holder = (TypeMapping) this.target;
                TypeHolder typeHolder = (TypeHolder) arg;
                // True when the type the holder resolves to matches this mapping. The mapping is
                // passed as the argument to matches.
                return typeHolder.resolvedType().matches(holder);
            }
            case 12: {
                MultiPurposeHolder descriptor = (MultiPurposeHolder) arg;
                Unit unit;
                // A non-null descriptor is passed to the owner's reporter. A null one goes to
                // Errors.nullArgument with the fixed message, and the result is null if that call
                // returns.
                if (descriptor != null) {
                    ((Owner) this.target).reporter.report(descriptor);
                    unit = Unit.INSTANCE;
                } else {
                    Errors.nullArgument("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                    unit = null;
                }
                return unit;
            }
            case 13: {
                Object[] parameters = (Object[]) arg;
                Object sinceValue = parameters[0];
                // The argument array holds the since-timestamp and then the maximum trace length.
                // Both arrive as Numbers.
                int maxTraceLength = ((Number) parameters[1]).intValue();
                double sinceTimestamp = ((Number) sinceValue).doubleValue();
                Module owner = (ExitReasonsModule) this.target;
                // The cast to long truncates the double. For example, 1500.9 becomes 1500, and
                // records are kept only when their timestamp is strictly greater than that.
                long sinceMs = (long) sinceTimestamp;
                // The trace limit is clamped to the range 0 to 8192. A request of -5 becomes 0,
                // which turns trace reading off, and 10000 becomes 8192.
                int traceLimit = Ranges.coerceIn(maxTraceLength, 0, 8192);
                Object result = NoElements.LIST;
                // Exit records are only read on API level 30 and above. Below that, without a
                // React context, or without an ActivityManager, the result is the empty list.
                if (Build.VERSION.SDK_INT >= 30) {
                    ReactContext context = owner.getAppContext().reactContextHolder.current();
                    if (context != null) {
                        Object systemService = context.getSystemService("activity");
                        ActivityManager activityManager;
                        if (systemService instanceof ActivityManager) {
                            activityManager = (ActivityManager) systemService;
                        } else {
                            activityManager = null;
                        }
                        if (activityManager != null) {
                            Iterable exitInfos;
                            try {
                                exitInfos = ExitInfoCompat.historicalReasons(activityManager);
                            } catch (Exception e) {
                                // If the historical exit records cannot be read, the method
                                // returns the empty list instead of failing.
                                return result;
                            }
                            ArrayList recent = new ArrayList();
                            for (Object candidate : exitInfos) {
                                if (((ApplicationExitInfo) candidate).getTimestamp() > sinceMs) {
                                    recent.add(candidate);
                                }
                            }
                            // The list size is only a starting capacity. Each kept record becomes
                            // one map with the same six keys, and trace is null when no trace was
                            // read.
                            ArrayList entries = new ArrayList(CollectionUtils.sizeOrDefault(recent, 10));
                            for (ApplicationExitInfo info : (ArrayList<ApplicationExitInfo>) recent) {
                                Double timestamp = (double) info.getTimestamp();
                                Pair timestampPair = new Pair<>("timestamp", timestamp);
                                Integer reasonValue = info.getReason();
                                Pair reasonPair = new Pair<>("reason", reasonValue);
                                Integer statusValue = info.getStatus();
                                Pair statusPair = new Pair<>("status", statusValue);
                                Integer importanceValue = info.getImportance();
                                Pair importancePair = new Pair<>("importance", importanceValue);
                                String description = info.getDescription();
                                Pair descriptionPair = new Pair<>("description", description);
                                String trace = null;
                                if (traceLimit > 0) {
                                    int reason = info.getReason();
                                    // Traces are only read for ANRs (6) and native crashes (5).
                                    if (reason == 6 || reason == 5) {
                                        try {
                                            InputStream traceInputStream = info.getTraceInputStream();
                                            if (traceInputStream != null) {
                                                String text;
                                                try {
                                                    // At most 65536 bytes are read. The loop keeps
                                                    // reading until the buffer is full or read returns
                                                    // zero or less, so a short read does not end it
                                                    // early.
                                                    byte[] buffer = new byte[65536];
                                                    int total;
                                                    int read;
                                                    for (total = 0; total < 65536; total += read) {
                                                        read = traceInputStream.read(buffer, total, 65536 - total);
                                                        if (read <= 0) {
                                                            break;
                                                        }
                                                    }
                                                    // Trims the buffer to the bytes actually read. For
                                                    // example, 1200 bytes read gives a 1200-byte array.
                                                    byte[] bytes = Arrays.copyOf(buffer, total);
                                                    String content;
                                                    if (reason == 6) {
                                                        Charset charset = TextCharsets.UTF_8;
                                                        // ANR traces are decoded as UTF-8 text. Native crash
                                                        // traces go through the printable-run filter below.
                                                        content = new String(bytes, charset);
                                                    } else {
                                                        // Keep runs of at least four printable ASCII characters.
                                                        StringBuilder builder = new StringBuilder();
                                                        StringBuilder run = new StringBuilder();
                                                        for (byte b : bytes) {
                                                            int value = b & 0xff;
                                                            if (32 <= value && value < 127) {
                                                                run.append((char) value);
                                                            } else {
                                                                // Worked example: the bytes a, b, 0, c, d, e, f, 1
                                                                // give "cdef" followed by a newline. The run "ab" is
                                                                // dropped because it is shorter than four
                                                                // characters, and the final byte ends the "cdef"
                                                                // run.
                                                                if (run.length() >= 4) {
                                                                    builder.append(run);
                                                                    builder.append('\n');
                                                                }
                                                                run.setLength(0);
                                                            }
                                                        }
                                                        if (run.length() >= 4) {
                                                            builder.append(run);
                                                        }
                                                        content = builder.toString();
                                                    }
                                                    // The decoded text is cut down with Texts.take using
                                                    // the clamped limit.
                                                    text = Texts.take(traceLimit, content);
                                                } catch (Throwable t) {
                                                    // On a failure, the stream is closed with the error
                                                    // attached and the error is rethrown. If that error
                                                    // is an Exception, the outer catch turns it into a
                                                    // null trace, so one unreadable trace does not drop
                                                    // the record.
                                                    Closing.closeFinally(traceInputStream, t);
                                                    throw t;
                                                }
                                                // The stream is closed after a successful read as
                                                // well.
                                                traceInputStream.close();
                                                trace = text;
                                            }
                                        } catch (Exception e) {
                                            trace = null;
                                        }
                                    }
                                }
                                entries.add(MapUtils.mapOf(timestampPair, reasonPair, statusPair, importancePair,
                                        descriptionPair, new Pair<>("trace", trace)));
                            }
                            result = entries;
                        }
                    }
                }
                return result;
            }
            case 14: {
                Uri uri = (Uri) arg;
                Object uriString;
                if (uri != null) {
                    // A null URI is sent as a null url value instead of being skipped.
                    uriString = uri.toString();
                } else {
                    uriString = null;
                }
                // The module is held only through a WeakReference. Once it has been collected, get
                // returns null and no event is sent.
                Module emitter = (LinkingModule) ((WeakReference) this.target).get();
                if (emitter != null) {
                    emitter.sendEvent("onURLReceived", Maps.singletonMap(new Pair<>("url", uriString)));
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Throwable throwable = (Throwable) arg;
                // All changes here happen only while Y is false. Then Y is set to false, Z to
                // true, and the task's job in X is cancelled if there is one. The throwable is not
                // read.
                if (!((FileSystemDownloadTask) this.target).Y) {
                    FileSystemDownloadTask task = (FileSystemDownloadTask) this.target;
                    task.Y = false;
                    task.Z = true;
                    Job communicationJob = task.X;
                    if (communicationJob != null) {
                        communicationJob.cancel();
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Throwable throwable2 = (Throwable) arg;
                FileSystemUploadTask task = (FileSystemUploadTask) this.target;
                // Unlike the download case, this runs with no guard: Y is set to true and the job
                // is cancelled if there is one.
                task.Y = true;
                Job job = task.X;
                if (job != null) {
                    job.cancel();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Function1 function = (Function1) this.target;
                TypeModel valueHolder = (TypeModel) arg;
                // Applies the wrapped function and returns its result as a String. A null result
                // would throw a NullPointerException at toString.
                return function.invoke(valueHolder).toString();
            }
            case 18: {
                IntersectionType type = (IntersectionType) this.target;
                TypeRefiner refiner = (TypeRefiner) arg;
                Iterable initialTypes = type.types;
                ArrayList collectedSubstitutions = new ArrayList(CollectionUtils.sizeOrDefault(initialTypes, 10));
                boolean changed = false;
                // Each member type is refined with the given refiner. The flag is set for any
                // member at all, so a new intersection is built whenever the type list is not
                // empty.
                for (TypeModel currentType : (Iterable<TypeModel>) initialTypes) {
                    collectedSubstitutions.add(currentType.refine(refiner));
                    changed = true;
                }
                IntersectionType newIntersectionType = null;
                if (changed) {
                    TypeModel alternative = type.alternative;
                    TypeModel refinedAlternative = null;
                    if (alternative != null) {
                        refinedAlternative = alternative.refine(refiner);
                    }
                    collectedSubstitutions.isEmpty();
                    // Collecting the refined types into a LinkedHashSet removes duplicates that
                    // refine to equal types and keeps the first-seen order.
                    LinkedHashSet set = new LinkedHashSet(collectedSubstitutions);
                    set.hashCode();
                    newIntersectionType = new IntersectionType(set);
                    // The alternative is refined with the same refiner and carried over. When
                    // there is no alternative, it stays null.
                    newIntersectionType.alternative = refinedAlternative;
                }
                return (newIntersectionType != null ? newIntersectionType : type).createType();
            }
            case 19: {
                LanguageVersion version = (LanguageVersion) this.target;
                QualifiedName fqName = (QualifiedName) arg;
                NamedMapHolder levels = NullabilityDefaults.LEVELS;
                // The explicit level table is checked first. The versioned settings table is used
                // only when that table has no level for the name, and IGNORE is the result when
                // neither has an entry.
                Severity severity = (Severity) levels.lookup.invoke(fqName);
                if (severity == null) {
                    NamedMapHolder settingsMap = AnnotationDefaults.SETTINGS;
                    SeveritySettings settings = (SeveritySettings) settingsMap.lookup.invoke(fqName);
                    if (settings == null) {
                        severity = Severity.IGNORE;
                    } else {
                        LanguageVersion since = settings.sinceVersion;
                        // Worked example: settings since level 5 and a current level of 7 give 5 -
                        // 7 = -2, which is not above 0, so levelAfter applies. A missing since
                        // version always gives levelBefore.
                        if (since != null && since.level - version.level <= 0) {
                            severity = settings.levelAfter;
                        } else {
                            severity = settings.levelBefore;
                        }
                    }
                }
                return severity;
            }
            case 20: {
                DeprecationSource holder = (DeprecationSource) this.target;
                Pair callableIds = (Pair) arg;
                String memberName = (String) callableIds.getFirst();
                String stdlibForm = (String) callableIds.getSecond();
                // For example, memberName getFirst and stdlibForm first produce a message saying
                // 'getFirst()' is redundant and that 'first()' should be used instead. The
                // replacement is first() and the level is HIDDEN.
                List list = ListUtils.listOf(DeprecationAnnotations.create(holder.owner.module,
                        Strings.join("'", memberName,
                                "()' member of List is redundant in Kotlin and might be removed soon. Please use '", stdlibForm,
                                "()' stdlib extension instead"), stdlibForm + "()", "HIDDEN"));
                // An empty list maps to the shared empty annotations instance. Otherwise the list
                // is wrapped in an AnnotationList.
                return list.isEmpty() ? EmptyAnnotations.INSTANCE : new AnnotationList(list, 0);
            }
            case 21: {
                OverrideContext overriddenFacts = (OverrideContext) this.target;
                MethodWrapper overrideWrapper = (MethodWrapper) arg;
                // Builds the result from the override wrapper together with the context's target
                // and flags. The context is not changed.
                return Names.build(overrideWrapper, overriddenFacts.target, overriddenFacts.flags);
            }
            case 22: {
                Factory factory = (Factory) this.target;
                MemberVisitor memberVisitor = factory.context;
                JavaClassRef qualifier = factory.javaClass;
                // The extension flag only records whether the factory has an extension. The
                // extension itself is not passed to the new node.
                boolean isExtensionRef = factory.extension != null;
                MemberScopeNode parentNode = factory.parent;
                return new MemberScopeNode(memberVisitor, factory, qualifier, isExtensionRef, parentNode);
            }
            case 23: {
                Name name = (Name) this.target;
                Lookup lookup = (Lookup) arg;
                // Looks up this name with WHEN_GET_SUPER_MEMBERS as the lookup reason.
                return lookup.find(name, LookupReason.WHEN_GET_SUPER_MEMBERS);
            }
            case 24: {
                IndexedParameters holderContext = (IndexedParameters) this.target;
                JavaTypeParameterRef parameter = (JavaTypeParameterRef) arg;
                LinkedHashMap directIndices = holderContext.indices;
                Mapping mappingContext = holderContext.declaration;
                // A type parameter missing from the index map yields null. No subject is created
                // for it.
                Integer entryIndex = (Integer) directIndices.get(parameter);
                Object valueSubject = null;
                if (entryIndex != null) {
                    int ownIndex = entryIndex.intValue();
                    MemberVisitor visitor = holderContext.context;
                    ResolverComponents components = visitor.components;
                    Lazy subjectDescriptorProvider = visitor.lazyValue;
                    MemberVisitor visitorValue = Wrappers.wrap(
                            new MemberVisitor(components, holderContext, subjectDescriptorProvider),
                            mappingContext.getAnnotations());
                    // Worked example: an offset of 2 and an own index of 1 place the parameter at
                    // position 3 overall.
                    int overallIndex = holderContext.offset + ownIndex;
                    valueSubject = new Subject(visitorValue, parameter, overallIndex, mappingContext);
                }
                return valueSubject;
            }
            case 25: {
                Module module = (LocalizationModule) this.target;
                // The calendar type is only queried on API 26 and above. Older systems always
                // report "gregory".
                String primaryCalendar = Build.VERSION.SDK_INT >= 26
                        ? Calendar.getInstance().getCalendarType().toString()
                        : "gregory";
                Pair calendarPair = new Pair<>("calendar", primaryCalendar);
                // Without a current React context, the 24-hour setting is reported as false. The
                // context is fetched again for the call, not reused.
                boolean uses24HourClock = module.getAppContext().reactContextHolder.current() != null
                        ? DateFormat.is24HourFormat(module.getAppContext().reactContextHolder.current())
                        : false;
                Pair[] pairs = new Pair[4];
                pairs[0] = calendarPair;
                Boolean formattedTime = uses24HourClock;
                pairs[1] = new Pair<>("uses24hourClock", formattedTime);
                // Uses the Calendar constants for the first weekday, where Sunday is 1 and Monday
                // is 2, taken from the default locale.
                Integer weekdayResult = Calendar.getInstance().getFirstDayOfWeek();
                pairs[2] = new Pair<>("firstWeekday", weekdayResult);
                String timeZoneId = Calendar.getInstance().getTimeZone().getID();
                pairs[3] = new Pair<>("timeZone", timeZoneId);
                // Returns a one-element list whose single map holds the four settings.
                return ListUtils.listOf(MapUtils.mapOf(pairs));
            }
            case 26: {
                PackageProvider holder = (PackageProvider) this.target;
                QualifiedName subject = (QualifiedName) arg;
                Scope scopeArg = holder.scope;
                // Builds a new ScopeProvider on each call from the holder, the given name and the
                // holder's scope.
                return new ScopeProvider(holder, subject, scopeArg);
            }
            case 27: {
                NamedMapHolder holder = (NamedMapHolder) this.target;
                QualifiedName typeFacts = (QualifiedName) arg;
                Map entries = holder.entries;
                Map filtered = new LinkedHashMap();
                // Keep the entries for the name itself and for its direct parent.
                for (Map.Entry filterEntry : (Set<Map.Entry>) entries.entrySet()) {
                    QualifiedName key = (QualifiedName) filterEntry.getKey();
                    // An entry is kept when its key is the name itself or its direct parent. For a
                    // root name, the parent is treated as null, so only an exact key matches.
                    if (!typeFacts.equals(key)) {
                        if (!Checks.areEqual(typeFacts.unsafe.isRoot() ? null : typeFacts.parent(), key)) {
                            continue;
                        }
                    }
                    filtered.put(filterEntry.getKey(), filterEntry.getValue());
                }
                // An empty filtered map becomes null, so the result is null when nothing matches.
                if (filtered.isEmpty()) {
                    filtered = null;
                }
                Object result = null;
                if (filtered != null) {
                    // Pick the entry whose key leaves the shortest remaining name.
                    Iterator iterator = filtered.entrySet().iterator();
                    Object best;
                    if (!iterator.hasNext()) {
                        best = null;
                    } else {
                        best = iterator.next();
                        if (iterator.hasNext()) {
                            int length = NameUtils.tail((QualifiedName) ((Map.Entry) best).getKey(), typeFacts).unsafe.text.length();
                            do {
                                Object candidate = iterator.next();
                                int candidateLength = NameUtils.tail((QualifiedName) ((Map.Entry) candidate).getKey(), typeFacts).unsafe.text.length();
                                // The comparison is strict, so on equal lengths the entry met
                                // first in map order is kept.
                                if (length > candidateLength) {
                                    best = candidate;
                                    length = candidateLength;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    Map.Entry bestEntry = (Map.Entry) best;
                    if (bestEntry != null) {
                        result = bestEntry.getValue();
                    }
                }
                return result;
            }
            case 28: {
                Collector collector = (Collector) this.target;
                // Passes the argument to the collector unchanged and returns Unit.
                collector.add(arg);
                return Unit.INSTANCE;
            }
            default: {
                Descriptor descriptor = (Descriptor) this.target;
                // Reached by tag 29 from the descriptor constructor and by any other tag without a
                // case. It registers the target descriptor and returns null, ignoring the
                // argument.
                Descriptors.register(descriptor);
                return null;
            }
        }
    }
}
