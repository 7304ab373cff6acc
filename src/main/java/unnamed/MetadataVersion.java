/*
 * Holds a version's numeric components; index 0 is the major number.
 */
package unnamed;

public class MetadataVersion {
    public final int[] numbers;

    public MetadataVersion(int... numbers) {
        this.numbers = numbers;
    }
}
