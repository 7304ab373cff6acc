package unnamed;

public interface ha0 extends ma0 {
}
