package unnamed;

import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionBuilder;
import expo.modules.kotlin.modules.ModuleDefinitionData;
import expo.modules.kotlin.types.Either;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import kotlin.Lazy;
import kotlin.LazyKt;

// The AES Expo module (TaggedDispatcher tag 6 encrypts) and its close and byte helpers.
public final class Closeables extends Module {
    public final Lazy<SecureRandom> random = LazyKt.lazy(() -> new SecureRandom());

    @Override
    public ModuleDefinitionData definition() {
        ModuleDefinitionBuilder builder = new ModuleDefinitionBuilder();
        builder.Name("CryptoAES");
        builder.FunctionOnArgs("encryptAsync", true, new TaggedDispatcher(6, this));
        return builder.build();
    }

    // Closes c; a failure while closing is added to cause, which is already being thrown.
    public static void closeFinally(Closeable c, Throwable cause) throws IOException {
        if (c == null) {
            return;
        }
        if (cause == null) {
            c.close();
            return;
        }
        try {
            c.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    // A String argument as UTF-8 bytes, a byte array as it is.
    public static byte[] bytes(Either data) {
        if (data.value instanceof byte[]) {
            return (byte[]) data.value;
        }
        return ((String) data.value).getBytes(StandardCharsets.UTF_8);
    }
}
