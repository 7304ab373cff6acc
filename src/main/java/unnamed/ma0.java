package unnamed;

public interface ma0 extends CapturedTypeMarker, mg4 {
}
