package unnamed;

public interface zh5 extends bs2 {
}
