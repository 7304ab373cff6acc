// Stand-in for Expo's Either: a JS argument that holds one of two types (a String or a byte array here).
package expo.modules.kotlin.types;

public class Either {
    public final Object value;

    public Either(Object value) {
        this.value = value;
    }
}
