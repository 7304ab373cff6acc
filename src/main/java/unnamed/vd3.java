package unnamed;

public interface vd3 {
}
