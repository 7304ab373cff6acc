package unnamed;

// A field of an encoded message: its name, its wire number, and for protobuf extensions its wire
// type and whether it repeats.
public final class FieldDescriptor {
    public final String name;
    public final int number;
    public final WireFieldType type;
    public final boolean repeated;

    public FieldDescriptor(String name, int number, WireFieldType type, boolean repeated) {
        this.name = name;
        this.number = number;
        this.type = type;
        this.repeated = repeated;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, 0, null, false);
    }
}
