/*
 * Marker interface adding nothing to ProtobufField; TwoFieldProtobufFieldTag implements it.
 */
package unnamed;

public interface TwoFieldProtobufField extends ProtobufField {
}
