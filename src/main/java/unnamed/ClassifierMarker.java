package unnamed;

public interface ClassifierMarker extends my4 {
}
