/*
 * Concrete NetworkInfo pairing a connection type with a mobile network subtype.
 */
package unnamed;

public final class NetworkInfoData extends NetworkInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkInfoData(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
