package unnamed;

// Mobile network types, numbered as android.telephony.TelephonyManager's NETWORK_TYPE_ constants.
public enum MobileSubtype implements NumberedEnum {
    UNKNOWN(0), GPRS(1), EDGE(2), UMTS(3), CDMA(4), HSPA(10), LTE(13), NR(20);

    public final int value;

    MobileSubtype(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }
}
