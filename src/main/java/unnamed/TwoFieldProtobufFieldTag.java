/*
 * A ProtobufFieldTag built from a tag number and also marked as a TwoFieldProtobufField.
 */
package unnamed;

public final class TwoFieldProtobufFieldTag extends ProtobufFieldTag implements TwoFieldProtobufField {
    public TwoFieldProtobufFieldTag(int tag) {
        super(tag);
    }
}
