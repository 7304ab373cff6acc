package unnamed;

import java.util.Map;

// Annotations per member signature, constants and annotation defaults of one scanned class.
public final class ScanResult {
    public final Map memberData;
    public final Map constantData;
    public final Map defaultData;

    public ScanResult(Map memberData, Map constantData, Map defaultData) {
        this.memberData = memberData;
        this.constantData = constantData;
        this.defaultData = defaultData;
    }
}
