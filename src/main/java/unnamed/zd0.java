package unnamed;

public interface zd0 {
}
