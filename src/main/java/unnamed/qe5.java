package unnamed;

public interface qe5 extends TypeArgumentMarker {
}
