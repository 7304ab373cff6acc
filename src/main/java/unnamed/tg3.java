package unnamed;

public class tg3 {
    public static void i(StringBuilder builder, Object kotlinClass) {
        Failures.fail(builder, kotlinClass);
    }
}
