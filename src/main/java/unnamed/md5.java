package unnamed;

public interface md5 {
}
