package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// A member scope: functions by name; each lookup is recorded with its reason.
public class Lookup {
    public final Map members;
    public final ArrayList<LookupReason> reasons = new ArrayList<LookupReason>();

    public Lookup(Map members) {
        this.members = new LinkedHashMap(members);
    }

    public List find(Name name, LookupReason reason) {
        reasons.add(reason);
        List found = (List) members.get(name);
        return found == null ? NoElements.LIST : found;
    }
}
