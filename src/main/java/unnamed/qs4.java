package unnamed;

public interface qs4 extends ss4 {
}
