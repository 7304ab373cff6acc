package unnamed;

// An enum constant with a stable wire number.
public interface NumberedEnum {
    int getNumber();
}
