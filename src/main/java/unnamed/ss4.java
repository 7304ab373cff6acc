package unnamed;

public interface ss4 extends zh5, mg4 {
}
