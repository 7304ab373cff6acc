package unnamed;

// The protobuf configuration of a field: its tag.
public interface uz5 {
    int tag();
}
