package unnamed;

public class xn4 {
    public static void l(String message) {
        Failures.illegalState(message);
    }
}
