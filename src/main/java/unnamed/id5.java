package unnamed;

public interface id5 extends TypeArgumentListMarker {
}
