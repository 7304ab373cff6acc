package unnamed;

public interface mz5 extends uz5 {
}
