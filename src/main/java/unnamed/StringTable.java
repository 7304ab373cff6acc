package unnamed;

import java.util.List;

// The metadata string table that name entries index into.
public final class StringTable {
    public final List strings;

    public StringTable(List strings) {
        this.strings = strings;
    }
}
