/*
 * Holds the annotation scanner together with the member and constant data maps. Unlike ScanResult,
 * it has no annotation default data.
 */
package unnamed;

import java.util.Map;

public final class ScanContext {
    public final AnnotationScanner scanner;
    public final Map memberData;
    public final Map constantData;

    public ScanContext(AnnotationScanner scanner, Map memberData, Map constantData) {
        this.scanner = scanner;
        this.memberData = memberData;
        this.constantData = constantData;
    }
}
