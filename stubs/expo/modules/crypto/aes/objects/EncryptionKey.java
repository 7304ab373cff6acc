// Stand-in for expo-crypto's AES EncryptionKey: the SecretKey, in field Y as the caller reads it.
package expo.modules.crypto.aes.objects;

import javax.crypto.SecretKey;

public class EncryptionKey {
    public final SecretKey Y;

    public EncryptionKey(SecretKey key) {
        this.Y = key;
    }
}
