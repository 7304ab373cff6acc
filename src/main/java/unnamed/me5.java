package unnamed;

public interface me5 extends TypeParameterMarker {
    pl5 C();
}
