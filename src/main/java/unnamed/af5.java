package unnamed;

public interface af5 {
}
