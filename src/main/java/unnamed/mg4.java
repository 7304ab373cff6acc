package unnamed;

public interface mg4 extends bs2, SimpleTypeMarker, id5 {
}
