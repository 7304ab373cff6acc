// Stand-in for expo-file-system's WatchOptions record: the debounce time and the watched events.
package expo.modules.filesystem;

import expo.modules.kotlin.records.Field;

import java.util.List;

public class WatchOptions {
    @Field
    public Long debounce;
    @Field
    public List events;

    public Long getDebounce() {
        return debounce;
    }

    public List getEvents() {
        return events;
    }
}
