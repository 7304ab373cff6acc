package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

// Builds the field descriptor table of an encoded message: builder(type, first tag) starts a table
// for the config type, withField(table, tag) adds the field with the next tag, builder(type, table)
// goes on with the table, and publish(table) publishes it in tables.
public final class FieldTableBuilder {
    public static final HashMap<Class, ArrayList<FieldDescriptor>> tables = new HashMap<>();

    public final Class type;
    public final ArrayList<FieldDescriptor> fields = new ArrayList<>();

    private FieldTableBuilder(Class type) {
        this.type = type;
    }

    public static FieldTableBuilder builder(Class type, Object firstOrTable) {
        if (firstOrTable instanceof FieldTableBuilder) {
            return (FieldTableBuilder) firstOrTable;
        }
        return withField(new FieldTableBuilder(type), ((ProtobufField) firstOrTable).tag());
    }

    public static FieldTableBuilder withField(FieldTableBuilder table, int tag) {
        table.fields.add(new FieldDescriptor(String.valueOf(tag), tag, null, false));
        return table;
    }

    public static ArrayList<FieldDescriptor> publish(FieldTableBuilder table) {
        tables.put(table.type, table.fields);
        return table.fields;
    }
}
