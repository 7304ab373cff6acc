package unnamed;

public class ty5 implements uz5 {
    public final int tag;

    public ty5(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
