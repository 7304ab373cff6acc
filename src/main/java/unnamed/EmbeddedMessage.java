package unnamed;

// A protocol buffer message that can write itself in wire format.
public abstract class EmbeddedMessage {
    public abstract void writeTo(CodedOutput output);

    public byte[] toByteArray() {
        CodedOutput output = new CodedOutput();
        writeTo(output);
        return output.toByteArray();
    }
}
