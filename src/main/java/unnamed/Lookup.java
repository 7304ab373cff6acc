/*
 * Maps each name to its list of functions; find ignores the reason and gives the shared empty list
 * for unknown names.
 */
package unnamed;

import java.util.List;
import java.util.Map;

// A member scope: functions by name.
public class Lookup {
    public final Map members;

    public Lookup(Map members) {
        this.members = members;
    }

    public List find(Name name, LookupReason reason) {
        List found = (List) members.get(name);
        return found == null ? NoElements.LIST : found;
    }
}
