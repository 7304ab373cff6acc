package unnamed;

// A message made of extension fields only.
public class ExtendableMessage extends EmbeddedMessage {
    public final FieldSet extensions = new FieldSet();

    @Override
    public void writeTo(CodedOutput output) {
        new MultiPurposeHolder(this).toByteArray(Integer.MAX_VALUE, output);
    }
}
