/*
 * Singleton ObjectEncoder that writes a NetworkInfo's network type and mobile subtype into the
 * encoder context as two named fields. The input is cast to NetworkInfoData to read those fields,
 * so any other NetworkInfo implementation fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class NetworkConnectionInfoEncoder implements ObjectEncoder {
    public static final NetworkConnectionInfoEncoder INSTANCE = new NetworkConnectionInfoEncoder();
    public static final FieldDescriptor NETWORK_TYPE = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        NetworkInfo networkInfo = (NetworkInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        NetworkInfoData networkInfoData = (NetworkInfoData) networkInfo;
        NetworkType networkType = networkInfoData.networkType;
        // Fields are added in a fixed order, networkType then mobileSubtype, with values passed
        // exactly as read.
        objectEncoderContext.add(NETWORK_TYPE, networkType);
        MobileSubtype mobileSubtype = networkInfoData.mobileSubtype;
        objectEncoderContext.add(MOBILE_SUBTYPE, mobileSubtype);
    }
}
