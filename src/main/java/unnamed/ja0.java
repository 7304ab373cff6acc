package unnamed;

public interface ja0 extends CapturedTypeConstructorMarker, pd5 {
}
