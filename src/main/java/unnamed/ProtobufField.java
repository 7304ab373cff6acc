package unnamed;

// The protobuf configuration of a field: its tag.
public interface ProtobufField {
    int tag();
}
