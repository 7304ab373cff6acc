package unnamed;

public interface od5 extends pd5 {
}
