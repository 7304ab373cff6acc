/*
 * Four variance kinds, each carrying a fixed number that getNumber returns.
 */
package unnamed;

public enum Variance implements NumberedEnum {

    IN(0x00), OUT(0x01), INV(0x02), STAR(0x03);

    public final int value;

    Variance(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
