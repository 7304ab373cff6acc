package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.util.Log;

import com.facebook.react.uimanager.events.EventDispatcher;
import com.swmansion.reanimated.NodesManager;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * Singleton-style adapter implementing many unrelated interfaces. Most type methods forward to
 * TypeUtils, and the event-dispatch methods deliberately do nothing.
 */
public final class BlackHoleEventDispatcher
        implements EventDispatcher, hd4, ch2, TypeEnhancer, ph3, ua1, IdentifiedBatch, br0, l73, wi0 {
    /**
     * Each instance is stateless, so these constants differ only by identity; callers that compare
     * by reference depend on which one they hold.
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
    public static bv0 cloneOrNull(bv0 reference) {
        bv0 cloned = null;
        boolean found = false;
        try {
            if (bv0.y(reference)) {
                reference.getClass();

                if (reference.q() instanceof cv0) {
                    cv0 shared = (cv0) reference.q();
                    synchronized (shared) {
                        cloned = bv0.h(shared.Y);
                    }
                    found = true;
                }
            }
        } catch (Throwable e) {
            // The reference is released before rethrowing, so a failed check or clone never leaks
            // the caller's reference.
            bv0.k(reference);
            throw e;
        }

        // The given reference is closed only after the clone exists, so the shared value keeps at
        // least one live reference throughout.
        if (found) {
            reference.close();
            return cloned;
        }

        bv0.k(reference);
        return null;
    }

    @Override
    public final boolean A(pd5 value) {
        return TypeUtils.w(value);
    }

    @Override
    public final boolean A0(bs2 type) {
        return TypeUtils.B(type);
    }

    @Override
    public final qs4 B(cq1 type) {
        return TypeUtils.J(type);
    }

    @Override
    public final od5 C(mg4 type) {
        return TypeUtils.S(type);
    }

    @Override
    public final void C0(mg4 type, pd5 value) {
    }

    @Override
    public final ga0 createCapturedTypeConstructor(ma0 ma0Var) {
        return TypeUtils.j(ma0Var);
    }

    @Override
    public final id5 D0(mg4 type) {
        return TypeUtils.c(type);
    }

    @Override
    public final boolean E(bs2 type) {
        // getClass() serves as a null check and throws NullPointerException on a null type.
        type.getClass();
        qs4 simple = TypeUtils.g(type);
        return (simple != null ? TypeUtils.e(simple) : null) != null;
    }

    @Override
    public final zh5 E0(ss4 first, ss4 second) {
        return TypeUtils.k(this, first, second);
    }

    /**
     * Registers the Uri-to-AssetFileDescriptor loader from the registry; the 0 is passed through
     * to u05 as is.
     */
    @Override
    public final k73 F(cp4 registry) {
        return new u05(registry.c(Uri.class, AssetFileDescriptor.class), 0);
    }

    @Override
    public final bs2 F0(bs2 type) {
        return TypeUtils.U(this, type);
    }

    @Override
    public final qs4 G(xr2 type) {
        return TypeUtils.g(type);
    }

    @Override
    public final boolean H(mg4 type) {
        type.getClass();
        return TypeUtils.e(type) != null;
    }

    @Override
    public final af5 I(qe5 argument) {
        return TypeUtils.p(argument);
    }

    @Override
    public final boolean J(mg4 type) {
        return TypeUtils.z(TypeUtils.S(type));
    }

    @Override
    public final ma0 K(qs4 type) {
        return TypeUtils.d(this, type);
    }

    @Override
    public final zd0 L(mg4 type) {
        return TypeUtils.P(this, type);
    }

    @Override
    public final gd4 M(jo0 value) {
        return value;
    }

    @Override
    public final Set N(mg4 type) {
        return TypeUtils.N(this, type);
    }

    @Override
    public final zh5 O(bs2 type) {
        return TypeUtils.L(type);
    }

    @Override
    public final zh5 P(qe5 argument) {
        return TypeUtils.n(this, argument);
    }

    @Override
    public final void Q(mg4 type) {
        TypeUtils.H(type);
    }

    @Override
    public final int R(pd5 value) {
        return TypeUtils.M(value);
    }

    @Override
    public final boolean S(me5 parameter, pd5 value) {
        return TypeUtils.r(parameter, value);
    }

    /**
     * Prefers the bound taken from the flexible form. Otherwise it falls back to the simple type,
     * and throws NullPointerException if that is null too.
     */
    @Override
    public final qs4 T(bs2 type) {
        type.getClass();
        cq1 flexible = TypeUtils.f(type);
        if (flexible != null) {
            qs4 bound = TypeUtils.T(flexible);
            if (bound != null) {
                return bound;
            }
        }
        qs4 simple = TypeUtils.g(type);
        simple.getClass();
        return simple;
    }

    /**
     * Null passes through as null; any non-null argument must be an Enum or the cast throws.
     */
    @Override
    public final Object U(Object obj) {
        Enum value = (Enum) obj;
        if (value != null) {
            return o87.i(value);
        }
        return null;
    }

    @Override
    public final qs4 V(mg4 type) {
        return TypeUtils.V(type, false);
    }

    @Override
    public final qs4 W(mg4 type) {
        return TypeUtils.V(type, true);
    }

    /**
     * Empty input reports an error, and a single type is returned unchanged. Otherwise any error
     * type short-circuits to an error result. Only flexible members trigger building a second
     * intersection from each type's other bound, which is paired with the first.
     */
    @Override
    public final zh5 X(ArrayList types) {
        int size = types.size();
        if (size != 0) {
            if (size != 1) {
                ArrayList simpleTypes = new ArrayList<>(tg0.i(types, 10));
                boolean hasErrorType = false;
                boolean hasFlexibleType = false;
                for (zh5 type : (ArrayList<zh5>) types) {
                    hasErrorType = hasErrorType || w97.a(type);
                    qs4 simple;
                    if (type instanceof qs4) {
                        simple = (qs4) type;
                    } else {
                        if (!(type instanceof cq1)) {
                            // Only qs4 and cq1 members are accepted; anything else aborts the
                            // whole intersection.
                            ErrorReporter.a();
                            return null;
                        }
                        simple = ((cq1) type).y;
                        hasFlexibleType = true;
                    }
                    simpleTypes.add(simple);
                }
                if (hasErrorType) {
                    String[] details = {types.toString()};
                    return gd1.c(fd1.INTERSECTION_OF_ERROR_TYPES, details);
                }
                je5 intersector = je5.a;
                if (!hasFlexibleType) {
                    return intersector.b(simpleTypes);
                }
                ArrayList otherBounds = new ArrayList<>(tg0.i(types, 10));
                for (zh5 type : (ArrayList<zh5>) types) {
                    otherBounds.add(l47.b(type));
                }
                return v97.a(intersector.b(simpleTypes), intersector.b(otherBounds));
            }
            return (zh5) rg0.L(types);
        }
        xn4.l("Expected some types");
        return null;
    }

    @Override
    public final my4 bitSetState(bs2 bs2Var) {
        return TypeUtils.h(bs2Var);
    }

    @Override
    public final qs4 Z(cq1 type) {
        return TypeUtils.T(type);
    }

    @Override
    public final void a(NodesManager nodesManager) {
    }

    /**
     * Events are dropped rather than queued; the only trace is this log line.
     */
    @Override
    public final void b(rd1 event) {
        fi1.a(
                "BlackHoleEventDispatcher",
                "Trying to emit event to JS, but the React instance isn't ready. Event: " + event.getEventName());
    }

    @Override
    public final boolean b0(mg4 first, mg4 second) {
        return TypeUtils.s(first, second);
    }

    /**
     * A null source or a null collection yields the ga1.x fallback, never null.
     */
    @Override
    public final Iterable argumentEnhancer(Object obj) {
        my source = (my) obj;
        if (source != null) {
            Collection collection = source.i();
            if (collection != null) {
                return collection;
            }
        }
        return ga1.x;
    }

    @Override
    public final me5 c0(pd5 pd5Var, int i) {
        return TypeUtils.m(pd5Var, i);
    }

    @Override
    public final int d(bs2 type) {
        return TypeUtils.b(type);
    }

    @Override
    public final boolean d0(pd5 first, pd5 second) {
        return TypeUtils.a(first, second);
    }

    @Override
    public final boolean e(ma0 type) {
        return type instanceof ha0;
    }

    @Override
    public final boolean e0(mg4 type) {
        type.getClass();
        qs4 simple = TypeUtils.g(type);
        // Unwraps first so a wrapped simple type is judged by its inner type.
        return (simple != null ? TypeUtils.d(this, unwrapSimpleType(simple)) : null) != null;
    }

    @Override
    public final boolean f(mg4 type) {
        return TypeUtils.x(type);
    }

    @Override
    public final boolean f0(bs2 type) {
        type.getClass();
        return type instanceof ye3;
    }

    /**
     * Unknown argument-list kinds are reported through tg3.i, and 0 is returned if that call
     * returns.
     */
    @Override
    public final int argumentListBound(id5 id5Var) {
        id5Var.getClass();
        if (id5Var instanceof mg4)
            return TypeUtils.b((bs2) id5Var);
        if (id5Var instanceof ye)
            return ((ye) id5Var).size();

        StringBuilder stringBuilder = new StringBuilder("unknown type argument list type: ");
        stringBuilder.append(id5Var);
        Class<?> jClass = id5Var.getClass();
        tg3.i(stringBuilder, sb4.a.b(jClass));
        return 0;
    }

    @Override
    public final void g0(td1 td) {
    }

    @Override
    public final int getId() {
        return 1;
    }

    @Override
    public final cg4 getReturnType() {
        return cg4.UNKNOWN;
    }

    /**
     * Requires an ee0 from the container first; the result is always a fresh kf0(0).
     */
    @Override
    public final Object h(tx0 container) {
        container.a(ee0.class);
        return new kf0(0);
    }

    @Override
    public final void h0(mg4 type) {
        TypeUtils.I(type);
    }

    @Override
    public final void i(bs2 type) {
        type.getClass();
        TypeUtils.f(type);
    }

    @Override
    public final boolean i0(qe5 argument) {
        return TypeUtils.G(argument);
    }

    @Override
    public final boolean j(pd5 value) {
        return TypeUtils.A(value);
    }

    @Override
    public final cq1 j0(bs2 type) {
        return TypeUtils.f(type);
    }

    /**
     * Logs at error level only when the logger's tag is loggable at level 6 (Log.ERROR).
     */
    @Override
    public final void k(Exception e) {
        yn logger = c73.Z;
        if (Log.isLoggable(logger.b, 6)) {
            Log.e("MobileVisionBase", logger.a("Error preloading model resource"), e);
        }
    }

    @Override
    public final od5 k0(bs2 type) {
        type.getClass();
        qs4 simple = TypeUtils.g(type);
        return TypeUtils.S(simple == null ? upperBound(type) : simple);
    }

    @Override
    public final vd3 l(ma0 type) {
        return TypeUtils.R(type);
    }

    @Override
    public final boolean l0(pd5 value) {
        return TypeUtils.z(value);
    }

    @Override
    public final af5 m(me5 me5Var) {
        me5Var.getClass();
        pl5 pl5Var = me5Var.C();
        pl5Var.getClass();
        return fo7.a(pl5Var);
    }

    @Override
    public final qs4 m0(mg4 type) {
        return TypeUtils.i(type);
    }

    /**
     * Returns on the first non-null element that accepts j, so later elements are not tried; null
     * entries are skipped.
     */
    @Override
    public final boolean tryAppend(ArrayList appended, long j) {
        for (Object obj : appended) {
            if (obj != null) {
                if (((fy) obj).a(j)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final qs4 n0(bs2 type) {
        return TypeUtils.g(type);
    }

    @Override
    public final qe5 o(ja0 value) {
        return TypeUtils.O(value);
    }

    @Override
    public final ma0 hasExplicitMutableReceiver(mg4 mg4Var) {
        mg4Var.getClass();
        return TypeUtils.d(this, unwrapSimpleType(mg4Var));
    }

    @Override
    public final boolean p(pd5 value) {
        return TypeUtils.u(value);
    }

    @Override
    public final boolean q(mg4 type) {
        type.getClass();
        return TypeUtils.C(k0(type)) && !TypeUtils.D(type);
    }

    @Override
    public final boolean q0(pd5 value) {
        return TypeUtils.t(value);
    }

    @Override
    public final boolean r(mg4 type) {
        type.getClass();
        return TypeUtils.u(TypeUtils.S(type));
    }

    @Override
    public final boolean r0(ma0 type) {
        return TypeUtils.F(type);
    }

    /**
     * True when the upper bound and the bound from T disagree on TypeUtils.B.
     */
    @Override
    public final boolean s(zh5 type) {
        type.getClass();
        return TypeUtils.B(upperBound(type)) != TypeUtils.B(T(type));
    }

    @Override
    public final boolean s0(pd5 value) {
        return TypeUtils.C(value);
    }

    /**
     * An index outside 0..argument count returns null instead of throwing.
     */
    @Override
    public final qe5 t(mg4 mg4Var, int i) {
        mg4Var.getClass();
        if (i >= 0 && i < TypeUtils.b(mg4Var))
            return TypeUtils.l(mg4Var, i);
        return null;
    }

    /**
     * No bounds check here; an out-of-range index is left to TypeUtils.l or ye.get to handle.
     */
    @Override
    public final qe5 argumentListState(id5 id5Var, int i) {
        id5Var.getClass();
        if (id5Var instanceof ss4)
            return TypeUtils.l((bs2) id5Var, i);
        if (id5Var instanceof ye) {
            Object obj = ((ye) id5Var).get(i);
            obj.getClass();
            return (qe5) obj;
        }

        StringBuilder stringBuilder = new StringBuilder("unknown type argument list type: ");
        stringBuilder.append(id5Var);
        Class<?> jClass = id5Var.getClass();
        tg3.i(stringBuilder, sb4.a.b(jClass));
        return null;
    }

    /**
     * A write IOException is turned into false and logged only at debug level, so callers must
     * check the result.
     */
    @Override
    public final boolean u(Object data, File file, oi3 options) {
        ByteBuffer buffer = (ByteBuffer) data;
        try {
            yw.d(buffer, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    /**
     * Returns the input itself when there is no simple type or no adjusted form.
     */
    public final bs2 adjustSimpleType(bs2 type) {
        type.getClass();
        qs4 simple = TypeUtils.g(type);
        if (simple != null) {
            qs4 adjusted = TypeUtils.V(simple, true);
            if (adjusted != null) {
                return adjusted;
            }
        }
        return type;
    }

    @Override
    public final qs4 v(cq1 type) {
        return TypeUtils.J(type);
    }

    @Override
    public final boolean v0(pd5 value) {
        return TypeUtils.v(value);
    }

    @Override
    public final qs4 w(cq1 type) {
        return TypeUtils.T(type);
    }

    @Override
    public final qe5 w0(bs2 type, int index) {
        return TypeUtils.l(type, index);
    }

    /**
     * The flexible form's bound wins; a non-flexible type falls back to its simple type, which
     * must be non-null.
     */
    @Override
    public final qs4 upperBound(bs2 bs2Var) {
        bs2Var.getClass();
        qs4 qs4Var = null;

        cq1 flexible = TypeUtils.f(bs2Var);
        if (flexible != null) {
            qs4Var = TypeUtils.J(flexible);
        }

        if (qs4Var == null) {
            qs4Var = TypeUtils.g(bs2Var);
            qs4Var.getClass();
        }

        return qs4Var;
    }

    public final md5 createState() {
        return es6.a(false, this, null, 24);
    }

    @Override
    public final zh5 y(ma0 type) {
        return TypeUtils.K(type);
    }

    /**
     * True when the two bounds map to different TypeUtils.S values.
     */
    @Override
    public final boolean y0(bs2 type) {
        type.getClass();
        return !yf2.c(TypeUtils.S(upperBound(type)), TypeUtils.S(T(type)));
    }

    @Override
    public final Collection z(pd5 value) {
        return TypeUtils.Q(value);
    }

    /**
     * Prefers the inner type of a cy0 wrapper; otherwise the type itself must already be an ss4,
     * or the cast throws.
     */
    public final ss4 unwrapSimpleType(mg4 type) {
        type.getClass();
        cy0 wrapper = TypeUtils.e(type);
        if (wrapper != null) {
            qs4 inner = wrapper.y;
            if (inner != null) {
                return inner;
            }
        }
        return (ss4) type;
    }
}
