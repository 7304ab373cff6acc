package unnamed;

// Hears of a failure.
public interface l73 {
    void k(Exception e);
}
