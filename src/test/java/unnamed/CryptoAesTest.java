/*
 * Tests AES encryption through the CryptoAES module: one round trip whose output is checked with
 * the JDK's own AES-GCM, and one failure path expecting a CryptoException that wraps the
 * underlying key error.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import expo.modules.crypto.aes.objects.EncryptionKey;
import expo.modules.crypto.aes.records.EncryptOptions;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.types.Either;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class CryptoAesTest {
    @Test
    public void encryptThroughModuleDecryptsWithJavaxCrypto() throws Exception {
        AppContext host = new AppContext(null);
        host.register(new Closeables());
        // A 32-byte key selects AES-256; decryption below only needs the same key.
        SecretKeySpec key = new SecretKeySpec(new byte[32], "AES");
        Object sealed = host.call("CryptoAES.encryptAsync", Arrays.asList(new Either("hello aes"),
                new EncryptionKey(key), new EncryptOptions(new Either(new byte[] {1, 2, 3})))).await().getValue();
        byte[] combined = (byte[]) sealed;
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The result is read as a 12-byte IV followed by the ciphertext and a 128-bit tag.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, combined, 0, 12));
        // The same three bytes given as additional data in EncryptOptions must be supplied here,
        // or the tag check in doFinal fails.
        cipher.updateAAD(new byte[] {1, 2, 3});
        // Decrypts from offset 12 to the end; doFinal also verifies the tag.
        byte[] plain = cipher.doFinal(combined, 12, combined.length - 12);
        assertArrayEquals("hello aes".getBytes(StandardCharsets.UTF_8), plain);
    }

    @Test
    public void failureIsCryptoExceptionWithCause() {
        // Five bytes is not an AES key length (16, 24 or 32), so cipher initialisation throws
        // InvalidKeyException.
        EncryptionKey badKey = new EncryptionKey(new SecretKeySpec(new byte[5], "AES"));
        try {
            // Calls the dispatcher with tag 6 directly, without AppContext, passing null as the
            // options.
            new TaggedDispatcher(6, new Closeables()).invoke(new Object[] {new Either("x"), badKey, null});
        } catch (CryptoException e) {
            assertTrue(e.getMessage().startsWith("AES encryption failed: "));
            assertEquals(InvalidKeyException.class, e.getCause().getClass());
            return;
        }
        // Reached only when no CryptoException was thrown, so a silent success fails the test.
        throw new AssertionError("no CryptoException");
    }
}
