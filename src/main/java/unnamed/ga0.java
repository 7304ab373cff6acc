package unnamed;

public interface ga0 extends ja0 {
}
