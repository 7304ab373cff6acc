package unnamed;

public interface pd5 extends TypeConstructorMarker {
}
