/*
 * Fixed protobuf field configuration that returns the tag it was built with.
 */
package unnamed;

public class ProtobufFieldTag implements ProtobufField {
    public final int tag;

    public ProtobufFieldTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
