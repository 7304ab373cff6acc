package unnamed;

import java.util.ArrayList;
import java.util.List;

// Intersects simple types: A & B is nullable only when both are.
public class IntersectionTypeBuilder {
    public static final IntersectionTypeBuilder INSTANCE = new IntersectionTypeBuilder();

    /**
     * Equal members count once, and a member without arguments that another member's constructor
     * already has among its supertypes is dropped (Int & Any is Int). One member left is the
     * result; otherwise a model type over an intersection constructor whose supertypes are the
     * members, made not-null, with the nullability marked once on the result.
     */
    public SimpleType intersect(List types) {
        boolean allNullable = true;
        for (Object type : types) {
            allNullable = allNullable && ((SimpleType) type).markedNullable;
        }
        ArrayList<SimpleType> members = new ArrayList<>();
        for (Object type : types) {
            SimpleType member = ((SimpleType) type).withNullability(false);
            if (!members.contains(member)) {
                members.add(member);
            }
        }
        ArrayList<UnwrappedType> kept = new ArrayList<>();
        for (SimpleType candidate : members) {
            boolean implied = false;
            for (SimpleType other : members) {
                if (other != candidate && candidate.arguments.isEmpty() && reaches(other.constructor, candidate.constructor, new ArrayList<>())) {
                    implied = true;
                    break;
                }
            }
            if (!implied) {
                kept.add(candidate);
            }
        }
        if (kept.size() == 1) {
            return ((SimpleType) kept.get(0)).withNullability(allNullable);
        }
        return ((SimpleType) new IntersectionType(kept).createType()).withNullability(allNullable);
    }

    // True when target is a proper supertype constructor of start.
    private static boolean reaches(TypeConstructor start, TypeConstructor target, List<TypeConstructor> seen) {
        if (start == target || seen.contains(start)) {
            return false;
        }
        seen.add(start);
        for (UnwrappedType supertype : start.supertypes) {
            TypeConstructor next = supertype.getConstructor();
            if (next == target || reaches(next, target, seen)) {
                return true;
            }
        }
        return false;
    }
}
