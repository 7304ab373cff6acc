package unnamed;

// The app payload part of a ConnectionRecord.
public final class AppData {
}
