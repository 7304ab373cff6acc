// Stand-in for expo-crypto's AES EncryptOptions: GCM parameters (random 12-byte IV, 128-bit tag) and optional additional data.
package expo.modules.crypto.aes.records;

import expo.modules.kotlin.types.Either;

import java.security.SecureRandom;

import javax.crypto.spec.GCMParameterSpec;

public class EncryptOptions {
    private final Either additionalData;

    public EncryptOptions(Either additionalData) {
        this.additionalData = additionalData;
    }

    public Either getAdditionalData() {
        return additionalData;
    }

    public GCMParameterSpec gcmParameterSpec$expo_crypto_release(SecureRandom random) {
        byte[] iv = new byte[12];
        random.nextBytes(iv);
        return new GCMParameterSpec(128, iv);
    }
}
