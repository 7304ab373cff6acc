package unnamed;

public interface bs2 extends KotlinTypeMarker {
}
