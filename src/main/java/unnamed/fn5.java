package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

// Builds the field descriptor table of an encoded message: e(type, first tag) starts a table for
// the config type, i(table, tag) adds the field with the next tag, e(type, table) goes on with
// the table, and m(table) publishes it in tables.
public final class fn5 {
    public static final HashMap<Class, ArrayList<FieldDescriptor>> tables = new HashMap<>();

    public final Class type;
    public final ArrayList<FieldDescriptor> fields = new ArrayList<>();

    private fn5(Class type) {
        this.type = type;
    }

    public static fn5 e(Class type, Object firstOrTable) {
        if (firstOrTable instanceof fn5) {
            return (fn5) firstOrTable;
        }
        return i(new fn5(type), ((uz5) firstOrTable).tag());
    }

    public static fn5 d(Class type, Object firstOrTable) {
        return e(type, firstOrTable);
    }

    public static fn5 i(fn5 table, int tag) {
        table.fields.add(new FieldDescriptor(String.valueOf(tag), tag, null, false));
        return table;
    }

    public static fn5 h(fn5 table, int tag) {
        return i(table, tag);
    }

    public static ArrayList<FieldDescriptor> m(fn5 table) {
        tables.put(table.type, table.fields);
        return table.fields;
    }
}
