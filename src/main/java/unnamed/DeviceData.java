package unnamed;

// The device state part of a ConnectionRecord.
public final class DeviceData {
}
