package unnamed;

public final class ny5 extends ty5 implements mz5 {
    public ny5(int tag) {
        super(tag);
    }
}
