package unnamed;

public interface my4 {
}
