package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;

public final class CipherUtils {
    // Runs the cipher over the rest of input; the result is the IV followed by the ciphertext and tag.
    public static byte[] finish(Cipher cipher, ByteBuffer input) throws GeneralSecurityException {
        byte[] iv = cipher.getIV();
        ByteBuffer out = ByteBuffer.allocate(iv.length + cipher.getOutputSize(input.remaining()));
        out.put(iv);
        cipher.doFinal(input, out);
        return Arrays.copyOf(out.array(), out.position());
    }
}
