package unnamed;

public interface ye3 extends bs2 {
}
