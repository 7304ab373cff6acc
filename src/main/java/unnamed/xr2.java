package unnamed;

public interface xr2 extends TypeOperand, bs2 {
}
