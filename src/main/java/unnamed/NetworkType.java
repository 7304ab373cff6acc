/*
 * Connection types with fixed wire numbers returned by getNumber; NONE is the only negative one.
 */
package unnamed;

// Connection types, numbered as android.net.ConnectivityManager's TYPE_ constants.
public enum NetworkType implements NumberedEnum {
    NONE(-1), MOBILE(0), WIFI(1), WIMAX(6), BLUETOOTH(7), ETHERNET(9), VPN(17);

    public final int value;

    NetworkType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }
}
