/*
 * Gives one class many unrelated roles: the int kind chosen by each constructor decides what the
 * untyped slots primary and secondary hold, and the stateful methods cast those slots to the types
 * their role expects. The roles include a grouped LRU bucket map, a linear-gradient shader
 * builder, a camera frame source wrapper, a transport-backend registry, a network fetch callback,
 * a cache wrapper with hit and miss tracking, a protobuf extension writer, a qualified-name
 * decoder and a large set of type-system queries that forward to TypeSystemOps. A method is only
 * valid on an instance built for its role; on any other kind the casts fail at run time. Several
 * methods keep state between calls by reassigning a slot, either as a lazily built cache or as a
 * cursor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.UnexpectedException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

import kotlin.Pair;

/**
 * The interface methods that only forward to TypeSystemOps keep no state and ignore both slots, so
 * they work on an instance of any kind.
 */
public final class MultiPurposeHolder
        implements TypeSystem, TypeCache, TypeRegistry, TypeSubstitutor, TypeFactory, TypeChecker, TypeRefiner, TypeResolver, TypeComparator, TypeEnhancer {

    /**
     * Kind value used by the ExtendableMessage constructor, whose instances act as a field-writing
     * cursor.
     */
    public static final int DEFAULT_KIND = 0;
    /**
     * Role selector fixed at construction; onFailure and toString branch on it at run time, and
     * the constructors fill the slots to match it.
     */
    public final int kind;
    /**
     * First role slot. Its type depends on kind, for example a LinkedEntry list head, a Context,
     * an ImageSource, an Iterator or a color array.
     */
    public Object primary;
    /**
     * Second role slot. Some roles treat it as a lazily filled cache or as a one-shot value that a
     * method later sets back to null.
     */
    public Object secondary;

    /**
     * Builds the default slot contents for a kind; kinds not listed get two empty SparseIntArray
     * objects.
     */
    public MultiPurposeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Grouped-map role: primary is the sentinel head of a circular doubly linked list and
            // secondary maps each key to its list entry.
            case 4:
                primary = new LinkedEntry(null);
                secondary = new HashMap<>();
                return;
            // Only the key-to-entry map is created here; primary stays null.
            case 14:
                secondary = new HashMap<>();
                return;
            // Holds an empty atomic reference next to a StateCounter started at zero.
            case 23:
                primary = new AtomicReference<>();
                secondary = new StateCounter(0);
                return;
            default:
                primary = new SparseIntArray();
                secondary = new SparseIntArray();
                return;
        }
    }

    /**
     * Counts how many full chunks of maxChunkSize fit in byteCount bytes by stepping one byte at a
     * time. For a positive maxChunkSize the running size is reset to 0 on reaching the limit, so
     * it never passes maxChunkSize - 1 and the tail check never fires; the result equals byteCount
     * / maxChunkSize rounded down. Example: byteCount 10, maxChunkSize 4 counts chunks at bytes 4
     * and 8, leaves 2 over and returns 2. A byteCount of zero or less returns 0.
     */
    public static int countChunks(int byteCount, int maxChunkSize) {
        int chunkCount = 0;
        int currentChunkSize = 0;
        for (int i = 0; i < byteCount; i++) {
            // Pre-increment counts the current byte before the size is compared with the limit.
            if (++currentChunkSize == maxChunkSize) {
                chunkCount++;
                currentChunkSize = 0;
            } else if (currentChunkSize > maxChunkSize) {
                // Branch taken only when the running size already exceeds the limit, which happens
                // when maxChunkSize is zero or negative; the byte then starts a new chunk of size
                // 1.
                chunkCount++;
                currentChunkSize = 1;
            }
        }
        // Final partial-chunk check: adds one more chunk only when the leftover size plus one
        // exceeds the limit.
        if (currentChunkSize + 1 > maxChunkSize) {
            chunkCount++;
        }
        return chunkCount;
    }

    /**
     * Parses a big-endian binary record with DataInputStream: one marker byte picking the
     * architecture, an unsigned 16-bit entry count, then that many entries, each an unsigned
     * 16-bit byte length followed by that many UTF-8 bytes. A stream that ends early makes
     * readByte, readShort or readFully throw EOFException.
     */
    public static MultiPurposeHolder readAbiList(InputStream inputStream) throws IOException {
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        String abi = null;
        // Only markers 1 to 4 map to an ABI name; any other value goes to the error reporter and
        // null is returned if the reporter returns.
        byte abiMarker = dataInputStream.readByte();
        switch (abiMarker) {
            case 1: abi = "arm64-v8a"; break;
            case 2: abi = "armeabi-v7a"; break;
            case 3: abi = "x86_64"; break;
            case 4: abi = "x86"; break;
            default: ErrorReporter.illegalArgument(StringConcat.suffixed(abiMarker, "Unrecognized arch id: ")); return null;
        }
        // The count and each length are masked with 0xFFFF so values above 32767 are read as
        // unsigned instead of negative.
        short abiCount = dataInputStream.readShort();
        ArrayList<String> abis = new ArrayList<>();
        for (int index = 0; index < (abiCount & 0xFFFF); index++) {
            int abiLength = dataInputStream.readShort() & 0xFFFF;
            byte[] abiBytes = new byte[abiLength];
            dataInputStream.readFully(abiBytes);
            String abiString = new String(abiBytes, StandardCharsets.UTF_8);
            abis.add(abiString);
        }
        // Builds a kind 17 holder with the ABI name in primary and the decoded names in an
        // unmodifiable list.
        return new MultiPurposeHolder(abi, abis);
    }

    @Override
    public boolean isDenotable(TypeConstructorMarker typeConstructor) {
        return TypeSystemOps.isDenotable(typeConstructor);
    }

    @Override
    public boolean isCapturedType(KotlinTypeMarker type) {
        return TypeSystemOps.isMarkedNullable(type);
    }

    @Override
    public SimpleType lowerBound(FlexibleType type) {
        return TypeSystemOps.lowerBound(type);
    }

    /**
     * Pulls the next frame from the wrapped ImageSource and wraps it with the pending capture tag;
     * a null frame stays null.
     */
    @Override
    public SettableImage nextFrame() {
        CapturedImage imageProxy = ((ImageSource) primary).nextFrame();
        return toRequestBundle(imageProxy);
    }

    @Override
    public TypeConstructor getTypeConstructor(SimpleTypeMarker type) {
        return TypeSystemOps.typeConstructor(type);
    }

    @Override
    public void onTypeBound(SimpleTypeMarker type, TypeConstructorMarker typeConstructor) {}

    @Override
    public CapturedTypeConstructor getArgumentList(CapturedTypeMarker type) {
        return TypeSystemOps.capturedConstructorOf(type);
    }

    @Override
    public TypeArgumentListMarker getTypeParameters(SimpleTypeMarker type) {
        return TypeSystemOps.argumentListOf(type);
    }

    /**
     * True only when the type has a simple-type view and that view is a definitely-not-null type;
     * a type with no simple view gives false.
     */
    @Override
    public boolean hasNullableMarker(KotlinTypeMarker type) {
        type.getClass();
        SimpleType refinedType = TypeSystemOps.asSimpleType(type);
        DefinitelyNotNullType definitelyNotNull = refinedType != null ? TypeSystemOps.asDefinitelyNotNull(refinedType) : null;
        return definitelyNotNull != null;
    }

    @Override
    public UnwrappedType createIntersectionType(RigidType lowerBound, RigidType upperBound) {
        return TypeSystemOps.createFlexibleType(this, lowerBound, upperBound);
    }

    /**
     * Records the put with the tracker before storing, so the tracker sees the key even if the
     * inner cache then replaces or rejects the value.
     */
    @Override
    public CloseableRef putEntry(Object key, CloseableRef value) {
        ((CacheTracker) secondary).onCachePut(key);
        return ((TypeCache) primary).putEntry(key, value);
    }

    @Override
    public KotlinTypeMarker substituteType(KotlinTypeMarker type) {
        return TypeSystemOps.refineType(this, type);
    }

    @Override
    public SimpleType getLowerType(TypeOperand type) {
        return TypeSystemOps.asSimpleType(type);
    }

    /**
     * Turns the gradient direction in primary into a start and end point inside a width by height
     * box, then builds a clamped LinearGradient along that axis. Angles are in degrees, with 0
     * pointing from bottom to top and values growing clockwise; 90 runs left to right, 180 top to
     * bottom and 270 right to left.
     */
    @Override
    public Shader createGradientShader(float width, float height) {
        GradientDirection gradientType = (GradientDirection) this.primary;
        double angleDegrees;
        // An explicit angle is used as given; a side direction is turned into an angle that
        // depends on the box's aspect ratio.
        if (gradientType instanceof AngleDirection) {
            angleDegrees = ((AngleDirection) gradientType).angle;
        } else {
            if (!(gradientType instanceof SideDirection)) {
                ErrorReporter.noBranchMatched();
                return null;
            }
            // Side directions use the box diagonal. For a square box atan(1) is 45 degrees, so
            // ordinal 0 gives 45, ordinal 1 gives 135, ordinal 2 gives 315 and ordinal 3 gives
            // 225.
            GradientSide side = ((SideDirection) gradientType).side;
            double widthValue = width;
            double heightValue = height;
            switch (side.ordinal()) {
                case 0:
                    angleDegrees = 90.0 - Math.toDegrees(Math.atan(widthValue / heightValue));
                    break;
                case 1:
                    angleDegrees = Math.toDegrees(Math.atan(widthValue / heightValue)) + 90.0;
                    break;
                case 2:
                    angleDegrees = Math.toDegrees(Math.atan(widthValue / heightValue)) + 270.0;
                    break;
                case 3:
                    angleDegrees = Math.toDegrees(Math.atan(heightValue / widthValue)) + 180.0;
                    break;
                default:
                    ErrorReporter.noBranchMatched();
                    return null;
            }
        }
        // Normalizes into [0, 360); Java's remainder keeps the sign, so -90 first becomes -90 and
        // is then moved to 270.
        angleDegrees %= 360;
        if(angleDegrees < 0)
            angleDegrees += 360;

        Pair<float[], float[]> axisPoints;
        // The four axis-aligned angles get fixed points, because the slope formula below would
        // take the tangent of 90 degrees or divide by a zero slope for them.
        if(angleDegrees == 0) {
            axisPoints = new Pair<>(new float[]{0, height}, new float[]{0, 0});
        }else if(angleDegrees == 90) {
            axisPoints = new Pair<>(new float[]{0, 0}, new float[]{width, 0});
        }else if(angleDegrees == 180) {
            axisPoints = new Pair<>(new float[]{0, 0}, new float[]{0, height});
        }else if(angleDegrees == 270) {
            axisPoints = new Pair<>(new float[]{width, 0}, new float[]{0, 0});
        }else {
            // The gradient line passes through the box center with this slope in a y-up frame;
            // normalSlope is its perpendicular, used for the line through the starting corner.
            float gradientSlope = (float) Math.tan(Math.toRadians(90 - angleDegrees));
            float normalSlope = -1 / gradientSlope;
            float halfHeight = height / 2;
            float halfWidth = width / 2;
            float[] startQuadrantPoint;
            // Picks the corner the gradient heads toward, in center-based y-up coordinates, one
            // corner for each 90-degree quadrant.
            if (angleDegrees < 90) {
                startQuadrantPoint = new float[]{halfWidth, halfHeight};
            } else if (angleDegrees < 180) {
                startQuadrantPoint = new float[]{halfWidth, -halfHeight};
            } else if (angleDegrees < 270) {
                startQuadrantPoint = new float[]{-halfWidth, -halfHeight};
            } else {
                startQuadrantPoint = new float[]{-halfWidth, halfHeight};
            }
            // Auxiliary (start-axis) line
            float auxlineOffset = startQuadrantPoint[1] - startQuadrantPoint[0] * normalSlope;
            // Axis intersection
            float xAxisInter = auxlineOffset  / (gradientSlope - normalSlope);
            // The auxiliary line through the corner meets the gradient line y = gradientSlope * x
            // where x = auxlineOffset / (gradientSlope - normalSlope). Example: 100 by 100 box at
            // 45 degrees gives slopes 1 and -1, corner (50, 50), offset 100, x = 50 and y = 50.
            float yAxisInter = normalSlope * xAxisInter + auxlineOffset;
            // Absolute points
            // We have to invert y coordinates because in canvas Y axis is inverted
            float[] endPoint = new float[]{halfWidth + xAxisInter, halfHeight - yAxisInter};
            // The start point mirrors the end point through the center; in the 45-degree example
            // the end is (100, 0) and the start is (0, 100), so the gradient runs from bottom-left
            // to top-right.
            float[] startPoint = new float[]{halfWidth - xAxisInter, halfHeight + yAxisInter};
            axisPoints = new Pair<>(startPoint, endPoint);
        }

        float[] startPoint = axisPoints.getFirst();
        float[] endPoint = axisPoints.getSecond();

        // Calculate gradient axis length
        float deltaX = endPoint[0] - startPoint[0];
        float deltaY = endPoint[1] - startPoint[1];
        // Axis length in pixels, about 141.42 in the 45-degree example, is passed to the stop
        // normalizer together with the stops kept in secondary.
        float distance = (float) Math.sqrt(deltaY * deltaY + deltaX * deltaX);
        ArrayList gradientColors = GradientStops.normalize((ArrayList) this.secondary, distance);
        // Collect colors and relative positions
        int[] colors = new int[gradientColors.size()];
        float[] positions = new float[gradientColors.size()];
        int gradientColorIndex = 0;
        // Copies each normalized stop into parallel color and position arrays at the same index.
        for (Object element : gradientColors) {
            int nextIndex = gradientColorIndex + 1;
            // The index only goes negative after int overflow, and that case is reported before
            // any array write.
            if (gradientColorIndex < 0) {
                CollectionErrors.indexOverflow();
                throw null;
            }
            ColorStop color = (ColorStop) element;
            Integer colorValue = color.color;
            Float position = color.position;
            // A stop missing its color or its position leaves 0 in both arrays at its index, so it
            // becomes transparent black at offset 0.
            if (colorValue != null && position != null) {
                colors[gradientColorIndex] = colorValue;
                positions[gradientColorIndex] = position;
            }
            gradientColorIndex = nextIndex;
        }

        // CLAMP repeats the edge colors past the start and end points.
        return new LinearGradient(
                startPoint[0], startPoint[1],
                endPoint[0], endPoint[1],
                colors, positions, Shader.TileMode.CLAMP);
    }

    @Override
    public boolean isFlexibleType(SimpleTypeMarker type) {
        type.getClass();
        DefinitelyNotNullType definitelyNotNull = TypeSystemOps.asDefinitelyNotNull(type);
        return definitelyNotNull != null;
    }

    /**
     * Wraps a captured frame with its size and timestamp plus a tag bundle. When a CaptureTag is
     * pending in secondary, the bundle holds one entry, the tag's key mapped to the first of its
     * values, so that values list must not be empty. The tag is cleared afterward, so only the
     * frame right after setting it carries the tag; later frames get the empty bundle.
     */
    public SettableImage toRequestBundle(CapturedImage imageProxy) {
        if (imageProxy == null) {
            return null;
        }
        TagBundle tags;
        if ((CaptureTag) secondary == null) {
            tags = TagBundle.EMPTY;
        } else {
            CaptureTag captureTag = (CaptureTag) secondary;
            android.util.Pair pair = new android.util.Pair<>(captureTag.key, captureTag.values.get(0));
            TagBundle emptyTags = TagBundle.EMPTY;
            ArrayMap map = new ArrayMap<>();
            map.put((String) pair.first, pair.second);
            tags = new TagBundle(map);
        }
        // Clearing here happens on every non-null frame, including frames that had no tag.
        secondary = null;
        return new SettableImage(imageProxy, new Size(imageProxy.getWidth(), imageProxy.getHeight()),
                new ImageInfoWrapper(new CameraImageInfo(imageProxy.getImageInfo().getTimestamp(), null, tags)));
    }

    @Override
    public TypeVariance getArgumentVariance(TypeArgumentMarker argument) {
        return TypeSystemOps.varianceOf(argument);
    }

    /**
     * Looks up a backend factory by name. On the first call it reads the metadata of the
     * TransportBackendDiscovery service from the package manager and caches a name-to-class-name
     * map in secondary. Each metadata key starting with "backend:" names a class, and its string
     * value lists backend names separated by commas. Example: key "backend:a.b.Factory" with value
     * "x, y" maps both "x" and "y" to "a.b.Factory". Unknown names and any reflection failure give
     * null.
     */
    public CctBackendFactory getBackendFactory(String name) {
        // A map is cached even when it is empty, so a failed metadata lookup is never retried by
        // this instance.
        if ((Map) secondary == null) {
            Context context = (Context) this.primary;
            BaseBundle metadata;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }
            Map backends;
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap backendsByName = new HashMap<>();
                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        // Splitting with limit -1 keeps empty pieces, and trimming plus the
                        // emptiness check then drops blank names such as the one in "x,,y".
                        String[] names = ((String) value).split(",", -1);
                        for (String entry : names) {
                            String backendName = entry.trim();
                            if (!backendName.isEmpty()) {
                                // the class name follows the "backend:" prefix
                                backendsByName.put(backendName, key.substring(8));
                            }
                        }
                    }
                }
                backends = backendsByName;
            }
            // Later calls skip the package-manager lookup and read only this map.
            secondary = backends;
        }
        String className = (String) ((Map) secondary).get(name);
        if (className == null) {
            return null;
        }
        try {
            // The named class must subclass CctBackendFactory and have a no-argument constructor;
            // otherwise one of the catches below logs a warning and the method returns null.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    @Override
    public boolean isNothingType(SimpleTypeMarker type) {
        return TypeSystemOps.isNothingConstructor(TypeSystemOps.typeConstructor(type));
    }

    /**
     * Takes one value for key from the grouped map and marks the key as most recently used by
     * moving its entry just after the head. A missing key gets a new empty entry, which is still
     * moved and registered, so it returns null but stays in the map. Values are popped from the
     * end of the entry's list, so the last value added is returned first.
     */
    public Object getFromBucket(PoolableKey key) {
        HashMap map = (HashMap) secondary;
        LinkedEntry entry = (LinkedEntry) map.get(key);
        // The unlink below dereferences entry.prev and entry.next, so a fresh LinkedEntry must
        // already point at valid neighbours.
        if (entry == null) {
            entry = new LinkedEntry(key);
            map.put(key, entry);
        } else {
            // The stored entry keeps its own key object, so the caller's equal key is handed back
            // through offer.
            key.offer();
        }
        // unlink the entry and move it right after the head
        LinkedEntry prev = entry.prev;
        // Detach from the current position, then splice in between the head and its old successor;
        // the order of these four writes keeps both neighbours consistent.
        prev.next = entry.next;
        entry.next.prev = prev;
        // Entries right after the head are the most recently used; removeLast walks from the other
        // end.
        LinkedEntry head = (LinkedEntry) primary;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        // An entry with a null or empty list yields null, but its node stays in the list.
        if (size > 0) {
            ArrayList bucket = entry.values;
            size--;
            return bucket.remove(size);
        }
        return null;
    }

    @Override
    public CapturedTypeMarker asCapturedType(SimpleType type) {
        return TypeSystemOps.asCapturedType(this, type);
    }

    /**
     * Builds the list view over this holder on first call and caches it in secondary, so the same
     * view object is returned each time.
     */
    public List getEntryList() {
        if ((EntryListView) secondary == null) {
            secondary = new EntryListView(this);
        }
        EntryListView entries = (EntryListView) secondary;
        entries.getClass();
        return entries;
    }

    @Override
    public SupertypeView getSuperTypes(SimpleTypeMarker type) {
        return TypeSystemOps.supertypeViewOf(this, type);
    }

    /**
     * Joins the decoded path into one name: class segments joined with dots, package segments
     * joined with slashes. Example: packages [a, b] and classes [Outer, Inner] give
     * "a/b/Outer.Inner"; with no package segments only "Outer.Inner" is returned.
     */
    @Override
    public String getQualifiedClassName(int index) {
        Trio parts = getNamePath(index);
        List packageParts = (List) parts.first;
        String className = CollectionUtils.joinToString((List) parts.second, ".", null, null, null, 62);
        if (packageParts.isEmpty()) {
            return className;
        }
        return CollectionUtils.joinToString(packageParts, "/", null, null, null, 62) + "/" + className;
    }

    public void clearIndexCache() {
        ((SparseIntArray) primary).clear();
    }

    @Override
    public Set getParameterNames(SimpleTypeMarker type) {
        return TypeSystemOps.parameterNamesOf(this, type);
    }

    public TypeCheckerState createDefaultConfig() {
        return new TypeCheckerState(true, true, this, DefaultTypePreparator.INSTANCE, DefaultTypeRefiner.INSTANCE);
    }

    @Override
    public UnwrappedType unwrapType(KotlinTypeMarker type) {
        return TypeSystemOps.unwrap(type);
    }

    /**
     * Reports cancellation to the producer listener under the "NetworkFetchProducer" name before
     * telling the consumer, the same order the failure path uses.
     */
    public void onCancellation() {
        FetchState state = (FetchState) this.primary;
        ProducerContext context = state.context;
        context.listener.onProducerFinishWithCancellation(context, "NetworkFetchProducer");
        state.consumer.onCancellation();
    }

    @Override
    public UnwrappedType getArgumentType(TypeArgumentMarker argument) {
        return TypeSystemOps.argumentTypeOf(this, argument);
    }

    /**
     * Copies the response stream into a pooled output stream while reporting progress after each
     * non-empty read. Each chunk is also handed to the producer as an intermediate result; after
     * end of stream the fetcher is notified and then the final result is delivered.
     */
    public void onResponse(InputStream stream, int contentLength) throws IOException {
        TraceUtil.isTracing();
        NetworkFetchProducer producer = (NetworkFetchProducer) secondary;
        FetchState state = (FetchState) this.primary;
        BytePool byteArrayPool = (PooledByteArrays) producer.byteArrayPool;
        MultiPurposeHolder bufferFactory = (MultiPurposeHolder) producer.bufferFactory;
        PooledOutputStream output;
        // A positive content length presizes the output exactly; zero or a negative value (length
        // unknown) starts from the pool's first bucket size.
        if (contentLength > 0) {
            bufferFactory.getClass();
            output = new PooledOutputStream((BufferPool) bufferFactory.primary, contentLength);
        } else {
            bufferFactory.getClass();
            BufferPool bufferPool = (BufferPool) bufferFactory.primary;
            output = new PooledOutputStream(bufferPool, bufferPool.bucketSizes[0]);
        }
        // One scratch buffer is borrowed from the byte pool for the whole copy, asked for with a
        // size of 16384.
        byte[] buffer = (byte[]) byteArrayPool.get(16384);
        try {
            while (true) {
                // read returns -1 at end of stream; a read of 0 bytes writes and reports nothing,
                // and the loop keeps going.
                int read = stream.read(buffer);
                if (read < 0) {
                    break;
                }
                if (read > 0) {
                    output.write(buffer, 0, read);
                    producer.handleIntermediateResult(output, state);
                    int count = output.count;
                    // without a known length, progress approaches 1 asymptotically
                    float progress = contentLength > 0 ? (float) count / contentLength : 1.0F - (float) Math.exp(-count / 50000.0);
                    // With a known length progress is count / contentLength, for example 0.5 after
                    // 500 of 1000 bytes. Without it the curve 1 - e^(-count / 50000) is used,
                    // giving about 0.63 after 50000 bytes and approaching but never reaching 1.
                    state.consumer.onProgressUpdate(progress);
                }
            }
            ((NetworkFetcher) producer.networkFetcher).onFetchCompletion(state);
            // Completion goes to the fetcher before the final result reaches the producer.
            producer.handleFinalResult(output, state);
        } finally {
            // The buffer goes back to the pool and the output is closed even when reading or
            // delivery throws.
            byteArrayPool.release(buffer);
            output.close();
        }
        TraceUtil.isTracing();
    }

    @Override
    public void unregisterType(SimpleTypeMarker type) {
        TypeSystemOps.discardType(type);
    }

    /**
     * Returns the original type behind a definitely-not-null wrapper; any other type, or a wrapper
     * with no original, is returned as is, cast to RigidType.
     */
    public RigidType unwrapTypeConstructor(SimpleTypeMarker type) {
        type.getClass();
        DefinitelyNotNullType definitelyNotNull = TypeSystemOps.asDefinitelyNotNull(type);
        if (definitelyNotNull != null) {
            SimpleType original = definitelyNotNull.original;
            if (original != null) {
                return original;
            }
        }
        return (RigidType) type;
    }

    @Override
    public int getParameterCount(TypeConstructorMarker typeConstructor) {
        return TypeSystemOps.parametersCount(typeConstructor);
    }

    /**
     * Appends value to the bucket for key. A key seen for the first time gets a new entry linked
     * just before the head, which is the least recently used end, so a new key is the first one
     * removeLast will look at until getFromBucket moves it.
     */
    public void addToBucket(PoolableKey key, Object value) {
        HashMap map = (HashMap) secondary;
        LinkedEntry entry = (LinkedEntry) map.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            entry.prev = entry;
            LinkedEntry head = (LinkedEntry) this.primary;
            // Inserts between the head's old predecessor and the head; writing entry.prev.next
            // last completes the splice on the far side.
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            map.put(key, entry);
        } else {
            // An existing entry keeps its own key, so the caller's key is handed back through
            // offer.
            key.offer();
        }
        // The value list is created lazily, so an entry can exist with a null list.
        if(entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    @Override
    public boolean isSubtypeOf(TypeParameterMarker parameter, TypeConstructorMarker typeConstructor) {
        return TypeSystemOps.dependsOn(parameter, typeConstructor);
    }

    /**
     * For a flexible type returns its upper bound; otherwise the type must have a simple view, and
     * a type with neither makes the null check throw.
     */
    @Override
    public SimpleType getUpperBoundType(KotlinTypeMarker type) {
        type.getClass();
        FlexibleType representativeType = TypeSystemOps.asFlexibleType(type);
        if (representativeType != null) {
            SimpleType simpleType = TypeSystemOps.upperBound(representativeType);
            if (simpleType != null) {
                return simpleType;
            }
        }
        // Fallback for non-flexible types, and for flexible ones whose upper bound came back null.
        SimpleType simpleType = TypeSystemOps.asSimpleType(type);
        simpleType.getClass();
        return simpleType;
    }

    /**
     * Removes and returns a value from the least recently used bucket, starting just before the
     * head and walking backward. Each bucket found empty on the way is unlinked, dropped from the
     * map and its key offered back, so calls clean up stale entries. Returns null once the walk
     * reaches the head, which includes an empty map.
     */
    public Object removeLast() {
        LinkedEntry head = (LinkedEntry) this.primary;
        LinkedEntry last = head.prev;
        while (true) {
            // Reaching the head means every bucket on the walk was empty.
            boolean atHead = last.equals(head);
            Object key = last.key;
            Object value = null;
            if (atHead) {
                return null;
            }
            ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                ArrayList bucket = last.values;
                size--;
                value = bucket.remove(size);
            }
            // A stored null value is treated like an empty bucket, so that entry is removed as
            // well.
            if (value != null) {
                return value;
            }
            // drop the empty bucket
            LinkedEntry prev = last.prev;
            // Unlinking leaves the removed entry's own prev pointer unchanged, which lets the walk
            // continue to the previous entry.
            prev.next = last.next;
            last.next.prev = prev;
            ((HashMap) secondary).remove(key);
            ((PoolableKey) key).offer();
            last = last.prev;
        }
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        ((ResumableCall) primary).resumeWith(bitmap);
    }

    /**
     * Replaces the stored flag list and the combined flag state only when the new list holds a
     * different set of values. Comparing as sets ignores order and duplicates, so [1, 2] and [2,
     * 1, 2] count as no change. A changed list is ORed into one mask, for example [1, 4, 8] gives
     * 13, and a new mutable state wraps that mask.
     */
    public void updateFlags(ArrayList flags) {
        ArrayList current = (ArrayList) this.primary;
        // A null current list never equals a set, so the first call with a non-empty list always
        // updates.
        if (Checks.areEqual(current != null ? CollectionUtils.toSet(current) : null, CollectionUtils.toSet(flags))) {
            return;
        }
        Iterator iterator = flags.iterator();
        // An empty list reaches the error below unless the stored list is also empty, in which
        // case the equal sets return early.
        if (iterator.hasNext()) {
            Object combined = iterator.next();
            while (iterator.hasNext()) {
                int flag = ((Number) iterator.next()).intValue();
                combined = ((Number) combined).intValue() | flag;
            }
            int mask = ((Number) combined).intValue();
            this.primary = flags;
            secondary = MutableStates.create(new FlagSet(mask));
            return;
        }
        Exceptions.unsupported("Empty collection can't be reduced.");
    }

    @Override
    public SimpleType toNonNullable(SimpleTypeMarker type) {
        return TypeSystemOps.withNullability(type, false);
    }

    /**
     * Decodes a name entry by following parentIndex links until -1, prepending each entry's string
     * so the result reads from the outermost name. Entries of ordinal 1 go to the package part and
     * ordinals 0 and 2 to the class part; any ordinal 2 entry sets the third value. Example: entry
     * 2 ("Inner", ordinal 0, parent 1), entry 1 ("Outer", ordinal 0, parent 0), entry 0 ("pkg",
     * ordinal 1, parent -1) gives (["pkg"], ["Outer", "Inner"], false). A parent chain that loops
     * never ends.
     */
    public Trio getNamePath(int index) {
        LinkedList<String> directories = new LinkedList();
        LinkedList<String> namePath = new LinkedList();
        boolean isDestroyed = false;
        QualifiedNameEntry record;
        int currentCursor = index;
        while (true) {
            if (currentCursor == -1) {
                return new Trio(directories, namePath, isDestroyed);
            }
            // Both tables are indexed by position, so each index must exist or get throws.
            record = (QualifiedNameEntry) ((QualifiedNameTable) secondary).entries.get(currentCursor);

            String name = (String) ((StringTable) primary).strings.get(record.shortNameIndex);
            QualifiedNameKind operation = record.kind;
            // Dispatch is on the enum ordinal, so reordering the constants of QualifiedNameKind
            // changes which list a name lands in.
            switch (operation.ordinal()) {
                case 2:
                    namePath.addFirst(name);
                    isDestroyed = true;
                    currentCursor = record.parentIndex;
                    continue;
                case 1:
                    directories.addFirst(name);
                    currentCursor = record.parentIndex;
                    continue;
                case 0:
                    namePath.addFirst(name);
                    currentCursor = record.parentIndex;
                    continue;
                default:
                    break;
            }
            // Reached only for an ordinal outside 0 to 2; null is returned if the reporter
            // returns.
            ErrorReporter.noBranchMatched();
            return null;
        }
    }

    @Override
    public SimpleType getRawType(SimpleTypeMarker type) {
        return TypeSystemOps.withNullability(type, true);
    }

    /**
     * Writes extension fields from the entry cursor, starting at the pending entry in secondary
     * and stopping at the first entry whose field number is at or above limit. That entry stays
     * pending, so calls with rising limits write the extensions in slices between ordinary fields.
     * The cursor assumes entries arrive in ascending field-number order; once the iterator runs
     * out, secondary becomes null and later calls write nothing.
     */
    public void toByteArray(int limit, CodedOutput output) {
        Iterator iter = (Iterator) this.primary;
        while (true) {
            Map.Entry entry = (Map.Entry) secondary;
            // Stopping before limit lets the caller emit its own fields with lower numbers before
            // the rest of the extensions.
            if (entry == null || ((FieldDescriptor) entry.getKey()).number >= limit) {
                return;
            }
            FieldDescriptor descriptor = (FieldDescriptor) ((Map.Entry) secondary).getKey();
            Object value = ((Map.Entry) secondary).getValue();
            FieldSet defaultFieldSet = FieldSet.DEFAULT_INSTANCE;
            WireFieldType type = descriptor.type;
            int number = descriptor.number;
            // Repeated values are written one tag per element, not packed.
            if (descriptor.repeated) {
                for (Object element : (List) value) {
                    if (type == WireFieldType.GROUP) {
                        EmbeddedMessage message = (EmbeddedMessage) element;
                        // Group fields are framed by protobuf start-group (wire type 3) and
                        // end-group (wire type 4) tags, with no length prefix.
                        output.writeTag(number, 3);
                        message.writeTo(output);
                        output.writeTag(number, 4);
                        continue;
                    }
                    output.writeTag(number, type.wireType);
                    FieldSet.writeElementNoTag(output, type, element);
                }
            } else if (type == WireFieldType.GROUP) {
                EmbeddedMessage message = (EmbeddedMessage) value;
                output.writeTag(number, 3);
                message.writeTo(output);
                output.writeTag(number, 4);
            } else {
                output.writeTag(number, type.wireType);
                FieldSet.writeElementNoTag(output, type, value);
            }
            // Advances the cursor; null marks the end.
            if (iter.hasNext()) {
                secondary = (Map.Entry) iter.next();
                continue;
            }
            secondary = null;
        }
    }

    /**
     * Intersects a list of types. An empty list is rejected and a single type is returned
     * unchanged. Otherwise lower bounds are collected, with a flexible type contributing its lower
     * bound; any error type makes an error type named after the whole list. With no flexible
     * member the lower bounds are intersected; with one, a flexible type is built from the
     * intersection of lower bounds and the intersection of upper bounds.
     */
    @Override
    public UnwrappedType createIntersection(ArrayList types) {
        int size = types.size();
        if (size != 0) {
            if (size != 1) {
                ArrayList lowerBounds = new ArrayList<>(Iterables.sizeOrDefault(types, 10));
                boolean hasErrorType = false;
                boolean hasFlexibleType = false;
                for (UnwrappedType type : (ArrayList<UnwrappedType>) types) {
                    // Short-circuit keeps the error check from running again once one error type
                    // is found, but the loop still collects every lower bound.
                    hasErrorType = hasErrorType || ErrorTypes.isError(type);
                    SimpleType lowerBound;
                    if (type instanceof SimpleType) {
                        lowerBound = (SimpleType) type;
                    } else {
                        if (!(type instanceof FlexibleType)) {
                            ErrorReporter.noBranchMatched();
                            return null;
                        }
                        lowerBound = ((FlexibleType) type).lowerBound;
                        hasFlexibleType = true;
                    }
                    lowerBounds.add(lowerBound);
                }
                if (hasErrorType) {
                    String[] arguments = {types.toString()};
                    return ErrorTypeFactory.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, arguments);
                }
                IntersectionTypeBuilder builder = IntersectionTypeBuilder.INSTANCE;
                // When no member is flexible the lower bounds are the types themselves, so one
                // intersection is enough.
                if (!hasFlexibleType) {
                    return builder.intersect(lowerBounds);
                }
                ArrayList upperBounds = new ArrayList<>(Iterables.sizeOrDefault(types, 10));
                for (UnwrappedType type : (ArrayList<UnwrappedType>) types) {
                    upperBounds.add(FlexibleTypeUtils.upperIfFlexible(type));
                }
                return KotlinTypeFactory.flexibleType(builder.intersect(lowerBounds), builder.intersect(upperBounds));
            }
            return (UnwrappedType) CollectionUtils.single(types);
        }
        Exceptions.illegalArgument("Expected some types");
        return null;
    }

    @Override
    public ClassifierMarker getClassifier(KotlinTypeMarker type) {
        return TypeSystemOps.classifierOf(type);
    }

    @Override
    public SimpleType toFlexibleType(FlexibleType type) {
        return TypeSystemOps.upperBound(type);
    }

    @Override
    public int getWidth() {
        return ((ImageSource) primary).getWidth();
    }

    /**
     * Finds the class file for key with the class finder and reads its class data through the
     * deserialization components; a key with no class file gives null.
     */
    @Override
    public ClassData findDescriptor(ClassKey key) {
        key.getClass();
        ClassFinder finder = (ClassFinder) this.primary;
        DeserializationComponents components = (DeserializationComponents) secondary;
        components.getConfiguration().settings.getClass();
        FoundClass found = ClassLookups.find(finder, key, MetadataVersions.INSTANCE);
        if (found == null) {
            return null;
        }
        ClassIds.of(found.classFile).equals(key);
        return components.readClassData(found);
    }

    @Override
    public int getHeight() {
        return ((ImageSource) primary).getHeight();
    }

    @Override
    public boolean isSameType(SimpleTypeMarker first, SimpleTypeMarker second) {
        return TypeSystemOps.sameType(first, second);
    }

    /**
     * Drops one client reference from a cache entry. Under the cache lock the client count must be
     * positive and is decremented; an entry with no clients left that is not an orphan joins the
     * exclusive map, where it can be evicted. The reference to close is found under the lock but
     * closed after it, so close code never runs while the cache is locked.
     */
    @Override
    public void release(Object value) {
        CountingCache cache = (CountingCache) secondary;
        CacheEntry entry = (CacheEntry) this.primary;
        boolean addedToExclusives;
        CloseableRef toClose;
        // The inner blocks lock the same monitor again, which Java allows because monitors are
        // reentrant.
        synchronized (cache) {
            synchronized (cache) {
                int clientCount = entry.clientCount;
                addedToExclusives = false;
                // Releasing more often than clients were added fails this check before the count
                // can go negative.
                Checks.checkState(clientCount > 0);
                entry.clientCount--;
            }
            synchronized (cache) {
                if (!entry.isOrphan && entry.clientCount == 0) {
                    ((LinkedMap) cache.exclusiveEntries).put(entry.key, entry);
                    addedToExclusives = true;
                }
            }
            toClose = cache.referenceToClose(entry);
        }
        CloseableRef.closeSafely(toClose);
        if (!addedToExclusives) {
            entry = null;
        }
        // Only an entry that just became exclusive is reported to the observer, whose key set is
        // locked separately from the cache.
        if (entry != null) {
            LazyValue observer = entry.observer;
            if (observer != null) {
                CacheKey key = (CacheKey) entry.key;
                RecordSet records = (RecordSet) observer.value;
                synchronized (records) {
                    LinkedHashSet keys = records.keys;
                    keys.add(key);
                }
            }
        }
        // Parameters are refreshed before eviction so eviction uses the current limits.
        cache.maybeUpdateCacheParams();
        cache.maybeEvictEntries();
    }

    @Override
    public TypeParameterMarker getParameter(TypeConstructorMarker typeConstructor, int index) {
        return TypeSystemOps.parameterAt(typeConstructor, index);
    }

    @Override
    public void close() {
        ((ImageSource) primary).close();
    }

    @Override
    public int getArgumentCount(KotlinTypeMarker type) {
        return TypeSystemOps.argumentsCount(type);
    }

    /**
     * Both arguments must be TypeConstructor instances or the requirement fails. Equal
     * constructors, or ones the equality checker in secondary accepts, give true. Otherwise the
     * optional map in primary is checked in both directions. Example: a map {A to B} makes both
     * (A, B) and (B, A) true, while (A, C) is false.
     */
    @Override
    public boolean isEqualOrSubtype(TypeConstructorMarker first, TypeConstructorMarker second) {
        first.getClass();
        second.getClass();
        if (first instanceof TypeConstructor) {
            if (second instanceof TypeConstructor) {
                if (!TypeSystemOps.areEqualConstructors(first, second)) {
                    TypeConstructor firstConstructor = (TypeConstructor) first;
                    TypeConstructor secondConstructor = (TypeConstructor) second;
                    Map map = (Map) this.primary;
                    if (!((EqualityChecker) this.secondary).areEqual(firstConstructor, secondConstructor)) {
                        if (map != null) {
                            TypeConstructor mappedFirst = (TypeConstructor) map.get(firstConstructor);
                            TypeConstructor mappedSecond = (TypeConstructor) map.get(secondConstructor);
                            if ((mappedFirst != null && mappedFirst.equals(secondConstructor))
                                    || (mappedSecond != null && mappedSecond.equals(firstConstructor))) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                return true;
            }
            Requirements.fail("Failed requirement.");
            return false;
        }
        Requirements.fail("Failed requirement.");
        return false;
    }

    @Override
    public boolean isSpecialType(CapturedTypeMarker type) {
        return type instanceof CapturedType;
    }

    @Override
    public boolean isTypeInline(SimpleTypeMarker type) {
        type.getClass();
        SimpleType refinedType = TypeSystemOps.asSimpleType(type);
        CapturedTypeMarker capturedType = refinedType != null ? TypeSystemOps.asCapturedType(this, unwrapTypeConstructor(refinedType)) : null;
        return capturedType != null;
    }

    @Override
    public boolean isStarProjection(SimpleTypeMarker type) {
        return TypeSystemOps.isStarProjection(type);
    }

    @Override
    public boolean isDynamicType(KotlinTypeMarker type) {
        type.getClass();
        return type instanceof DynamicType;
    }

    @Override
    public int countArguments(TypeArgumentListMarker arguments) {
        arguments.getClass();
        if (arguments instanceof SimpleTypeMarker) {
            return TypeSystemOps.argumentsCount((KotlinTypeMarker) arguments);
        }
        if (arguments instanceof TypeArgumentArrayList) {
            return ((TypeArgumentArrayList) arguments).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class type = arguments.getClass();
        Failures.fail(builder, ReflectionFactory.INSTANCE.classOf(type));
        return 0;
    }

    /**
     * The listener is wrapped together with this holder, so callbacks can see the wrapping holder
     * instead of the raw source.
     */
    @Override
    public void addListener(FrameListener listener, Executor executor) {
        ((ImageSource) primary).addListener(new ListenerWrapper(this, 9, listener), executor);
    }

    /**
     * Builds a new service on each call from the stored context and the lazily computed config, so
     * the config is computed at most as often as the LazyValue allows, while the service is not
     * reused.
     */
    @Override
    public Object get() {
        Context context = (Context) ((InstanceHolder) this.primary).instance;
        Object config = ((LazyValue) this.secondary).get();
        return new ContextBoundService(context, (ServiceConfig) config);
    }

    /**
     * Returns the string table entry at index; a null entry makes the getClass check throw at this
     * point instead of later.
     */
    @Override
    public String getString(int index) {
        String name = (String) ((StringTable) primary).strings.get(index);
        name.getClass();
        return name;
    }

    @Override
    public Surface getSurface() {
        return ((ImageSource) primary).getSurface();
    }

    /**
     * Same wrapping as nextFrame, applied to the source's getNextFrame.
     */
    @Override
    public SettableImage getNextFrame() {
        CapturedImage imageProxy = ((ImageSource) primary).getNextFrame();
        return toRequestBundle(imageProxy);
    }

    @Override
    public void reportNullable(SimpleTypeMarker type) {
        TypeSystemOps.reportNullable(type);
    }

    @Override
    public void verifyType(KotlinTypeMarker type) {
        type.getClass();
        TypeSystemOps.asFlexibleType(type);
    }

    @Override
    public boolean isNullableArgument(TypeArgumentMarker argument) {
        return TypeSystemOps.isNullableArgument(argument);
    }

    @Override
    public boolean isFinal(TypeConstructorMarker typeConstructor) {
        return TypeSystemOps.isFinalConstructor(typeConstructor);
    }

    @Override
    public FlexibleType getSimpleType(KotlinTypeMarker type) {
        return TypeSystemOps.asFlexibleType(type);
    }

    /**
     * Kind 6 is an image load callback: the failure is normalized and resumed into the waiting
     * call. Every other kind treats primary as a fetch state and reports a network failure.
     */
    @Override
    public void onFailure(Exception e) {
        switch (kind) {
            case 6:
                {
                    ResumableCall call = (ResumableCall) this.primary;
                    String uri = ((Uri) secondary).toString();
                    uri.getClass();
                    CodedException error;
                    // CodedException passes through; PlatformException keeps its message and cause
                    // under a generic code; any other exception is wrapped as unexpected.
                    if (e instanceof CodedException) {
                        error = (CodedException) e;
                    } else if (e instanceof PlatformException) {
                        Throwable platformError = (PlatformException) e;
                        String message = platformError.getMessage();
                        Throwable cause = platformError.getCause();
                        error = new CodedException("ERR_UNSPECIFIED_ANDROID_EXCEPTION", message, cause);
                    } else {
                        error = new UnexpectedException(e);
                    }
                    // The URI text is added to the message so the failure names the image that
                    // could not load.
                    String loadMessage = "Could not load the image: ".concat(uri);
                    ImageLoadFailure failure = new ImageLoadFailure(loadMessage, error);
                    call.resumeWith(new ResultFailure(failure));
                    return;
                }
            default:
                {
                    FetchState state = (FetchState) this.primary;
                    ProducerContext context = state.context;
                    // The listener hears the failure and that the final producer was reached with
                    // success false before the consumer is told.
                    context.listener.onProducerFinishWithFailure(context, "NetworkFetchProducer", e, null);
                    ProducerContext producerContext = state.context;
                    producerContext.listener.onUltimateProducerReached(producerContext, "NetworkFetchProducer", false);
                    // Marks where the failed request came from before the consumer's failure
                    // callback runs.
                    producerContext.putOriginExtra("network", "default");
                    state.consumer.onFailure(e);
                    return;
                }
        }
    }

    /**
     * Takes the constructor from the type's simple view, or from its lower bound when it has none.
     */
    @Override
    public TypeConstructor getEnhancedType(KotlinTypeMarker type) {
        type.getClass();
        SimpleType refinedType = TypeSystemOps.asSimpleType(type);
        return TypeSystemOps.typeConstructor(refinedType == null ? getSubtype(type) : refinedType);
    }

    @Override
    public CaptureStatus getTypeReference(CapturedTypeMarker type) {
        return TypeSystemOps.captureStatusOf(type);
    }

    @Override
    public boolean isNothing(TypeConstructorMarker typeConstructor) {
        return TypeSystemOps.isNothingConstructor(typeConstructor);
    }

    @Override
    public TypeVariance getParameterVariance(TypeParameterMarker parameter) {
        parameter.getClass();
        Variance variance = parameter.getVariance();
        variance.getClass();
        return VarianceMapping.toTypeVariance(variance);
    }

    @Override
    public SimpleType toSimpleType(SimpleTypeMarker type) {
        return TypeSystemOps.originalOf(type);
    }

    @Override
    public int getImageFormat() {
        return ((ImageSource) primary).getImageFormat();
    }

    @Override
    public SimpleType asSimpleType(KotlinTypeMarker type) {
        return TypeSystemOps.asSimpleType(type);
    }

    @Override
    public TypeArgumentMarker getTypeProjection(CapturedTypeConstructorMarker typeConstructor) {
        return TypeSystemOps.projectionOf(typeConstructor);
    }

    @Override
    public CapturedTypeMarker getExpandedType(SimpleTypeMarker type) {
        type.getClass();
        return TypeSystemOps.asCapturedType(this, unwrapTypeConstructor(type));
    }

    @Override
    public boolean isPrimitive(TypeConstructorMarker typeConstructor) {
        return TypeSystemOps.isPrimitiveConstructor(typeConstructor);
    }

    @Override
    public boolean containsAnnotation(KeyPredicate predicate) {
        return ((TypeCache) this.primary).containsAnnotation(predicate);
    }

    /**
     * True when the constructor passes isAnyConstructor and the type is not marked not-null.
     */
    @Override
    public boolean isNullable(SimpleTypeMarker type) {
        type.getClass();
        return TypeSystemOps.isAnyConstructor(getEnhancedType(type)) && !TypeSystemOps.isMarkedNotNull(type);
    }

    @Override
    public boolean isInline(TypeConstructorMarker typeConstructor) {
        return TypeSystemOps.isInlineConstructor(typeConstructor);
    }

    @Override
    public boolean isSingleton(SimpleTypeMarker type) {
        type.getClass();
        return TypeSystemOps.isPrimitiveConstructor(TypeSystemOps.typeConstructor(type));
    }

    @Override
    public boolean isDeclaredType(CapturedTypeMarker type) {
        return TypeSystemOps.isDeclared(type);
    }

    /**
     * True when the lower and upper bounds disagree on nullability marking; a plain simple type is
     * its own lower and upper bound, so it gives false.
     */
    @Override
    public boolean isTypeMismatch(UnwrappedType type) {
        type.getClass();
        return TypeSystemOps.isMarkedNullable(getSubtype(type)) != TypeSystemOps.isMarkedNullable(getUpperBoundType(type));
    }

    @Override
    public boolean isCapturedFlag(TypeConstructorMarker typeConstructor) {
        return TypeSystemOps.isAnyConstructor(typeConstructor);
    }

    /**
     * An index outside 0 to argument count - 1 returns null instead of failing.
     */
    @Override
    public TypeArgumentMarker getArgument(SimpleTypeMarker type, int index) {
        type.getClass();
        if (index >= 0 && index < TypeSystemOps.argumentsCount(type)) {
            return TypeSystemOps.argumentAt(type, index);
        }
        return null;
    }

    /**
     * Supports two list shapes, a rigid type whose own arguments are read and an explicit argument
     * list; any other shape goes to the failure reporter.
     */
    @Override
    public TypeArgumentMarker getArgumentAt(TypeArgumentListMarker arguments, int index) {
        arguments.getClass();
        if (arguments instanceof RigidType) {
            return TypeSystemOps.argumentAt((KotlinTypeMarker) arguments, index);
        }
        if (arguments instanceof TypeArgumentArrayList) {
            Object argument = ((TypeArgumentArrayList) arguments).get(index);
            argument.getClass();
            return (TypeArgumentMarker) argument;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class type = arguments.getClass();
        Failures.fail(builder, ReflectionFactory.INSTANCE.classOf(type));
        return null;
    }

    /**
     * Kind 4 prints each bucket as {key:count} from most to least recently used; for example two
     * buckets give "GroupedLinkedMap( {k1:3}, {k2:0} )". Kind 11 returns the stored representation
     * string.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 4:
                {
                    StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                    LinkedEntry head = (LinkedEntry) this.primary;
                    LinkedEntry current = head.next;
                    boolean hasEntries = false;
                    while (!current.equals(head)) {
                        builder.append('{');
                        builder.append(current.key);
                        builder.append(':');
                        ArrayList values = current.values;
                        builder.append(values != null ? values.size() : 0);
                        builder.append("}, ");
                        current = current.next;
                        hasEntries = true;
                    }
                    // Removes the ", " after the last bucket; an empty map prints
                    // "GroupedLinkedMap(  )".
                    if (hasEntries) {
                        builder.delete(builder.length() - 2, builder.length());
                    }
                    return builder.append(" )").toString();
                }
            case 11:
                return (String) this.primary;
            default:
                return super.toString();
        }
    }

    @Override
    public void clearListener() {
        ((ImageSource) primary).clearListener();
    }

    /**
     * Decodes the whole name path only to return its third value, true when any entry in the
     * parent chain is of ordinal 2.
     */
    @Override
    public boolean getBooleanFlag(int index) {
        return (boolean) getNamePath(index).third;
    }

    @Override
    public SimpleType getExpandedUpperBound(FlexibleType type) {
        return TypeSystemOps.lowerBound(type);
    }

    @Override
    public boolean isFunctionType(TypeConstructorMarker typeConstructor) {
        return TypeSystemOps.isFunctionConstructor(typeConstructor);
    }

    @Override
    public SimpleType getLowerBoundType(FlexibleType type) {
        return TypeSystemOps.upperBound(type);
    }

    @Override
    public TypeArgumentMarker getTypeArgument(KotlinTypeMarker type, int index) {
        return TypeSystemOps.argumentAt(type, index);
    }

    /**
     * For a flexible type returns its lower bound; otherwise the type must have a simple view or
     * the null check throws.
     */
    @Override
    public SimpleType getSubtype(KotlinTypeMarker type) {
        SimpleType lowerBound;
        type.getClass();
        FlexibleType flexibleType = TypeSystemOps.asFlexibleType(type);
        if (flexibleType != null && (lowerBound = TypeSystemOps.lowerBound(flexibleType)) != null)
            return lowerBound;
        lowerBound = TypeSystemOps.asSimpleType(type);
        lowerBound.getClass();
        return lowerBound;
    }

    @Override
    public int getMaxSize() {
        ImageSource source = (ImageSource) primary;
        return source.getMaxSize();
    }

    @Override
    public UnwrappedType getCanonicalType(CapturedTypeMarker type) {
        return TypeSystemOps.canonicalTypeOf(type);
    }

    /**
     * True when the lower and upper bounds have different type constructors.
     */
    @Override
    public boolean hasFlexibleBounds(KotlinTypeMarker type) {
        type.getClass();
        return !Checks.areEqual(TypeSystemOps.typeConstructor(getSubtype(type)), TypeSystemOps.typeConstructor(getUpperBoundType(type)));
    }

    @Override
    public Collection getSupertypes(TypeConstructorMarker typeConstructor) {
        return TypeSystemOps.supertypesOf(typeConstructor);
    }

    /**
     * Forwards to the wrapped cache without telling the tracker.
     */
    @Override
    public int removeAll(KeyFilter filter) {
        return ((TypeCache) primary).removeAll(filter);
    }

    /**
     * Each lookup is counted as a hit or a miss by the tracker before the result, which may be
     * null, is returned.
     */
    @Override
    public CloseableRef get(Object key) {
        CloseableRef ref = ((TypeCache) primary).get(key);
        CacheTracker tracker = (CacheTracker) secondary;
        if (ref == null) {
            tracker.onCacheMiss(key);
            return ref;
        }
        tracker.onCacheHit(key);
        return ref;
    }

    /**
     * General constructor: slots are stored as given with no checks.
     */
    public MultiPurposeHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the general constructor with the first two arguments in the other order; the boolean
     * only picks this overload.
     */
    public MultiPurposeHolder(Object secondary, Object primary, int kind, boolean swapped) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Name-decoding role: strings supply the name texts and names supplies the entries walked by
     * getNamePath. Both must be non-null.
     */
    public MultiPurposeHolder(StringTable strings, QualifiedNameTable names) {
        kind = 25;
        strings.getClass();
        names.getClass();
        primary = strings;
        secondary = names;
    }

    /**
     * Constructor-comparison role: the map may be null, but the checker is required.
     */
    public MultiPurposeHolder(HashMap superTypes, EqualityChecker checker) {
        this.kind = 29;
        checker.getClass();
        this.primary = superTypes;
        this.secondary = checker;
    }

    /**
     * Starts with an empty map in primary next to the given chunk cache.
     */
    public MultiPurposeHolder(ChunkCache chunkCache) {
        kind = 12;
        primary = new HashMap<>();
        secondary = chunkCache;
    }

    public MultiPurposeHolder(BufferPool bufferPool, RecordManager recordManager) {
        this.kind = 19;
        recordManager.getClass();
        this.primary = bufferPool;
        this.secondary = recordManager;
    }

    /**
     * Starts with a record set built from config and a BoundedList created with the argument 8.
     */
    public MultiPurposeHolder(ServiceConfig config) {
        kind = 22;
        RecordSet records = new RecordSet(config);
        secondary = new BoundedList(8);
        primary = records;
    }

    /**
     * The library list is wrapped unmodifiable, so readers of secondary cannot change it.
     */
    public MultiPurposeHolder(String abi, ArrayList libraries) {
        kind = 17;
        primary = abi;
        secondary = Collections.unmodifiableList(libraries);
    }

    /**
     * Frame-source role: every frame, size and listener method delegates to this source.
     */
    public MultiPurposeHolder(ImageSource source) {
        this.kind = 27;
        this.primary = source;
    }

    /**
     * Backend-registry role: secondary starts null so the first getBackendFactory call reads the
     * metadata.
     */
    public MultiPurposeHolder(Context context) {
        this.kind = 20;
        this.secondary = null;
        this.primary = context;
    }

    /**
     * The memoized function is created with a reference to this holder, so lookups through it can
     * reach the states map.
     */
    public MultiPurposeHolder(Map states) {
        this.kind = 28;
        this.primary = states;
        this.secondary = new StorageManager("Java nullability annotation states").createMemoizedFunction(new DispatchFunction(27, this));
    }

    /**
     * Copies parallel lists into primitive arrays; positions must have at least as many elements
     * as colors, and no element of either may be null or unboxing throws.
     */
    public MultiPurposeHolder(ArrayList colors, ArrayList positions) {
        this.kind = 2;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) primary)[i] = (Integer) colors.get(i);
            ((float[]) secondary)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two-stop gradient with stops at 0 and 1.
     */
    public MultiPurposeHolder(int startColor, int endColor) {
        this.kind = 2;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0f, 1f};
    }

    /**
     * Three-stop gradient with the center color at 0.5.
     */
    public MultiPurposeHolder(int startColor, int centerColor, int endColor) {
        this.kind = 2;
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0f, 0.5f, 1f};
    }

    /**
     * Sets up the toByteArray cursor over the message's extension fields.
     */
    public MultiPurposeHolder(ExtendableMessage message) {
        this.kind = 0;
        FieldSet extensions = message.extensions;
        extensions.getClass();
        Iterator iterator = ((FieldEntrySet) extensions.fields.entrySet()).iterator();
        this.primary = iterator;
        // With no extensions secondary stays null, so toByteArray returns at once.
        if (iterator.hasNext()) {
            this.secondary = (Map.Entry) iterator.next();
        }
    }

    /**
     * Only the matcher is stored; the character sequence is checked for null.
     */
    public MultiPurposeHolder(Matcher matcher, CharSequence charSequence) {
        kind = 18;
        charSequence.getClass();
        primary = matcher;
    }

    /**
     * Stores the representation string returned by toString for kind 11, with an empty list in
     * secondary.
     */
    public MultiPurposeHolder(String representation) {
        kind = 11;
        representation.getClass();
        primary = representation;
        secondary = new ArrayList<>(0);
        ServiceExtension.Companion.getClass();
        // Each loaded extension is checked for null while iterating.
        Iterable extensions = ExtensionLoader.load();
        new ArrayList<>();
        for (ServiceExtension extension : (Iterable<ServiceExtension>) extensions) {
            extension.getClass();
        }
    }

    /**
     * Sets only the kind and leaves both slots null; the boolean only picks this overload.
     */
    public MultiPurposeHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}
