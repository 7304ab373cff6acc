/*
 * Runs one updater action chosen by a fixed mode index. The actions are: delete an update file;
 * verify a downloaded APK's SHA-256 and launch the installer; open install-permission settings;
 * clear the updates directory; read the app's version code or version name; report install
 * permission; or set a cancel flag. Each action takes an Object[] of arguments. Paths go through
 * the module's resolver, and a null result rejects the path. Failures surface as UpdateException
 * with a code and message, and every throwable is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateActionHandler implements Function1 {
    /**
     * Mode values: 0 delete, 1 verify and install, 2 open settings, 3 clear updates, 4 version
     * code, 5 version name, 6 permission check, and any other value cancels.
     */
    public final int mode;
    public final WeTwoUpdaterModule updater;

    public UpdateActionHandler(WeTwoUpdaterModule updater, int mode) {
        this.mode = mode;
        this.updater = updater;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // In cases 4 and 5, packageInfo holds the package lookup result. In case 1, i holds
            // install permission as 0 or 1.
            PackageInfo packageInfo = null;
            int i = 0;
            switch (this.mode) {
                case 0: {
                    Object[] deleteArgs = (Object[]) obj;
                    // Dereferencing the argument array throws NullPointerException when no array
                    // is passed; the other cases do the same.
                    deleteArgs.getClass();
                    File target = WeTwoUpdaterModule.resolveUpdateFile(this.updater, (String) deleteArgs[0]);
                    // False covers both a rejected path and a failed delete.
                    return Boolean.valueOf(target != null && target.delete());
                }
                case 1: {
                    Object[] args = (Object[]) obj;
                    args.getClass();
                    Object pathArg = args[0];
                    String expectedHash = (String) args[1];
                    String path = (String) pathArg;
                    WeTwoUpdaterModule module = this.updater;
                    File apkFile = WeTwoUpdaterModule.resolveUpdateFile(module, path);
                    // A null result means the module rejected the path, so that file is neither
                    // hashed nor installed.
                    if (apkFile == null) {
                        throw new UpdateException("ERR_VERIFY", "file outside updates");
                    }
                    if (!apkFile.exists()) {
                        throw new UpdateException("ERR_VERIFY", "file missing");
                    }
                    MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    FileInputStream fileInputStream = new FileInputStream(apkFile);
                    try {
                        // The file is hashed in 64 KiB chunks, so a large APK is never held in
                        // memory at once.
                        byte[] buffer = new byte[65536];
                        while (true) {
                            int read = fileInputStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            instance.update(buffer, 0, read);
                        }
                    } catch (Throwable readError) {
                        // On a read failure the stream is closed with the original error attached,
                        // and that error is then rethrown.
                        try {
                            throw readError;
                        } catch (Throwable rethrown) {
                            Closeables.closeFinally(fileInputStream, readError);
                            throw rethrown;
                        }
                    }
                    // On success the stream is closed before the file may be deleted on a
                    // mismatch.
                    fileInputStream.close();
                    byte[] digest = instance.digest();
                    digest.getClass();
                    // The digest bytes are joined with no separator and compared with the expected
                    // hash ignoring case, so an uppercase expected hash still matches.
                    String hash = Hex.joinToString(digest, "", new ByteTransform(20), 30);
                    if (!hash.equalsIgnoreCase(expectedHash)) {
                        // A mismatched file is deleted, so it is not kept for a later install
                        // attempt.
                        apkFile.delete();
                        throw new UpdateException("ERR_VERIFY", "sha256 mismatch");
                    }
                    Context reactContext = module.getReactContext();
                    if (reactContext != null) {
                        // From API 26 the app must hold the per-app unknown-sources permission;
                        // earlier versions are treated as allowed. A null context leaves i at 0,
                        // which is reported as a permission error.
                        if (Build.VERSION.SDK_INT >= 26) {
                            i = reactContext.getPackageManager().canRequestPackageInstalls() ? 1 : 0;
                        } else {
                            i = 1;
                        }
                    }
                    if (i == 0) {
                        throw new UpdateException("ERR_PERMISSION", "install not allowed");
                    }
                    // The context is fetched again here, and a null is reported as ERR_INSTALL.
                    Context installContext = module.getReactContext();
                    if (installContext == null) {
                        throw new UpdateException("ERR_INSTALL", "no context");
                    }
                    // The URI authority is the app's package name plus ".wetwoupdater.files". Flag
                    // 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read the file
                    // through that URI.
                    Uri apkUri = FileUris.getUriForFile(installContext, installContext.getPackageName() + ".wetwoupdater.files", apkFile);
                    Intent installIntent = new Intent(Intent.ACTION_VIEW).setDataAndType(apkUri, "application/vnd.android.package-archive").addFlags(1);
                    installIntent.getClass();
                    // If no activity is started, the result is ERR_INSTALL "no installer" rather
                    // than false.
                    if (WeTwoUpdaterModule.startInstallActivity(module, installIntent)) {
                        return Boolean.TRUE;
                    }
                    throw new UpdateException("ERR_INSTALL", "no installer");
                }
                case 2: {
                    ((Object[]) obj).getClass();
                    WeTwoUpdaterModule module = this.updater;
                    Context reactContext = module.getReactContext();
                    if (reactContext == null) {
                        return Boolean.FALSE;
                    }
                    // On API 26 and later this opens the app's own unknown-sources page through a
                    // package: URI; earlier versions open the general security settings.
                    Intent intent = Build.VERSION.SDK_INT >= 26 ? new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + reactContext.getPackageName())) : new Intent("android.settings.SECURITY_SETTINGS");
                    return Boolean.valueOf(WeTwoUpdaterModule.startInstallActivity(module, intent));
                }
                case 3: {
                    ((Object[]) obj).getClass();
                    // Files are left alone while the module's downloading flag is set, and true is
                    // returned either way.
                    if (!this.updater.downloading) {
                        File updatesDir = this.updater.getUpdatesDir();
                        if (updatesDir != null) {
                            File[] listFiles = updatesDir.listFiles();
                            if (listFiles != null) {
                                // Only direct entries are deleted; File.delete does not recurse,
                                // so a non-empty subdirectory stays.
                                for (File file : listFiles) {
                                    file.delete();
                                }
                            }
                        }
                    }
                    return Boolean.TRUE;
                }
                case 4: {
                    ((Object[]) obj).getClass();
                    WeTwoUpdaterModule module = this.updater;
                    try {
                        Context reactContext = module.getReactContext();
                        // Lookup failures are swallowed, which leaves packageInfo null and returns
                        // 0.0.
                        PackageInfo found = reactContext != null ? reactContext.getPackageManager().getPackageInfo(reactContext.getPackageName(), 0) : null;
                        if (found != null) {
                            packageInfo = found;
                        }
                    } catch (Exception ignored) {
                    }
                    if (packageInfo != null) {
                        // Uses the long version code on API 28 and later, otherwise the int
                        // versionCode, and returns it as a Double (for example, 1042 becomes
                        // 1042.0).
                        return Double.valueOf((double) (Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode));
                    }
                    return Double.valueOf(0.0d);
                }
                case 5: {
                    ((Object[]) obj).getClass();
                    WeTwoUpdaterModule module = this.updater;
                    // The empty string is returned when there is no context, the lookup fails, or
                    // versionName is null.
                    String versionName = "";
                    try {
                        Context reactContext = module.getReactContext();
                        PackageInfo found = reactContext != null ? reactContext.getPackageManager().getPackageInfo(reactContext.getPackageName(), 0) : null;
                        if (found != null) {
                            packageInfo = found;
                        }
                    } catch (Exception ignored) {
                    }
                    if (packageInfo != null) {
                        String name = packageInfo.versionName;
                        if (name != null) {
                            versionName = name;
                        }
                    }
                    return versionName;
                }
                case 6: {
                    ((Object[]) obj).getClass();
                    WeTwoUpdaterModule module = this.updater;
                    Context reactContext = module.getReactContext();
                    if (reactContext == null) {
                        return Boolean.FALSE;
                    }
                    // Same permission rule as the install path: checked from API 26 and assumed
                    // granted before it.
                    if (Build.VERSION.SDK_INT >= 26) {
                        return Boolean.valueOf(reactContext.getPackageManager().canRequestPackageInstalls());
                    }
                    return Boolean.TRUE;
                }
                default:
                    ((Object[]) obj).getClass();
                    // Only the module's cancelled flag is set here; nothing else is stopped
                    // directly.
                    this.updater.cancelled = true;
                    return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            // Checked exceptions such as IOException or NoSuchAlgorithmException leave invoke
            // unchanged, even though Function1 does not declare them.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler needs no throws clause for checked types. The
        // RuntimeException return type lets callers write "throw" in front of the call.
        throw (T) thrown;
    }
}
