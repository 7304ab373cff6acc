/*
 * Downloads an Android update package over HTTPS into a cache subfolder, checks it by SHA-256 and
 * hands it to the system package installer, exposed to JavaScript as the Expo module WeTwoUpdater.
 * JavaScript calls download first: it follows up to six redirects, checking each hop's URL,
 * streams the body to a .part file under a byte cap with throttled progress events, then renames
 * the file and returns its path and hash. install later takes that path and the expected hash,
 * rehashes the file and launches the installer through a FileProvider URI. The downloading and
 * cancelled flags are shared between calls: download refuses while one is running, and
 * cancelDownload stops the running copy loop at its next chunk.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.net.ssl.HttpsURLConnection

/**
 * Used only when allowWildcard is true: one or more dot-ended labels of lowercase letters, digits
 * and inner hyphens (1 to 63 chars), then a final label of 2 to 24 letters; the host is lowercased
 * first, so "CDN.Example.org" matches.
 */
private val HOST_PATTERN = Regex(
  "^(?:[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z]{2,24}$"
)

/**
 * Hard upper bound on bytes; the caller's maxBytes can lower it but never raise it.
 */
private const val MAX_APK_BYTES = 314_572_800L

/**
 * The only host accepted when allowWildcard is false, compared after lowercasing.
 */
private const val TRUSTED_HOST = "dl.updates.example"

private const val DEFAULT_FILE_NAME = "wetwo-update.apk"

class WeTwoUpdaterModule : Module() {
  /**
   * Written by cancelDownload and polled once per chunk in downloadUpdate; volatile so the copy
   * loop sees the write.
   */
  @Volatile
  @JvmField var cancelled = false

  /**
   * Reset in download's finally block, so a failed or cancelled download does not block the next
   * one.
   */
  @Volatile
  @JvmField var downloading = false

  val reactContext: ReactApplicationContext?
    get() = appContext.reactContextHolder.current()

  /**
   * Creates the folder on every access; a null result (no React context) becomes false, a no-op or
   * ERR_STORAGE in callers.
   */
  val updatesDir: File?
    get() {
      val ctx = reactContext ?: return null
      val dir = File(ctx.cacheDir, "wetwo-updates")
      dir.mkdirs()
      return dir
    }

  override fun definition() = ModuleDefinition {
    Name("WeTwoUpdater")

    Events("onProgress")

    Function("installedBuild") { BuildConfig.VERSION_CODE }

    Function("installedVersion") { BuildConfig.VERSION_NAME }

    // Before Android 8.0 there is no per-app install permission, so this is true; on newer
    // versions a missing context also gives false.
    Function("canInstallPackages") {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        reactContext?.packageManager?.canRequestPackageInstalls() == true
      } else {
        true
      }
    }

    // Opens the per-app "install unknown apps" screen; on older Android or without a context it
    // returns without doing anything.
    AsyncFunction("openInstallSettings") {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return@AsyncFunction
      val ctx = reactContext ?: return@AsyncFunction
      try {
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
          .setData(Uri.parse("package:${ctx.packageName}"))
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
      } catch (_: Exception) {
        // No settings surface available; nothing more to do
      }
    }

    // allowWildcard arrives as a string and is true only for "true" in any case; maxBytes is
    // truncated by toLong, and 0 or a negative value means MAX_APK_BYTES.
    AsyncFunction("download") { urlStr: String, fileName: String, maxBytes: Double, allowWildcard: String, promise: Promise ->
      if (downloading) {
        promise.reject(
          CodedException(
            "ERR_BUSY",
            "An update download is already in progress.",
            null
          )
        )
        return@AsyncFunction
      }
      downloading = true
      cancelled = false

      try {
        promise.resolve(
          downloadUpdate(urlStr, sanitizeFileName(fileName), maxBytes.toLong(), allowWildcard.toBoolean())
        )
      } catch (e: UpdateException) {
        // UpdateException codes reach JavaScript unchanged; any other failure, such as an
        // IOException or a malformed URL, is reported as ERR_NETWORK.
        promise.reject(e.code, e.message, e)
      } catch (e: Exception) {
        promise.reject("ERR_NETWORK", e.message, e)
      } finally {
        downloading = false
      }
    }

    Function("cancelDownload") {
      cancelled = true
    }

    // Canonical paths resolve ".." and symlinks, so only a file directly inside the updates folder
    // is deleted; anything else, or a failed delete, gives false.
    AsyncFunction("remove") { filePath: String ->
      val dir = updatesDir ?: return@AsyncFunction false
      val canonicalDir = dir.canonicalFile
      val canonicalTarget = File(filePath).canonicalFile
      canonicalTarget.parentFile == canonicalDir && canonicalTarget.delete()
    }

    // Deletes every entry in the updates folder and ignores individual failures.
    AsyncFunction("cleanup") {
      val dir = updatesDir ?: return@AsyncFunction
      dir.listFiles()?.forEach { file ->
        file.delete()
      }
    }

    AsyncFunction("install") { filePath: String, sha256: String ->
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        throw CodedException(
          "ERR_INCOMPATIBLE",
          "WeTwo requires Android 8.0 or newer.",
          null
        )
      }

      val file = resolveCacheFile(filePath)
      if (file == null) {
        throw CodedException("ERR_NOT_FOUND", "no update file", null)
      }
      if (!file.isFile) {
        throw CodedException("ERR_NOT_FOUND", "no update file", null)
      }

      // Rehashes the file in 64 KiB chunks to compare with the caller's hex digest; the comparison
      // ignores case.
      val md = MessageDigest.getInstance("SHA-256")
      file.inputStream().use { input ->
        val buffer = ByteArray(64 * 1024)
        while (true) {
          val read = input.read(buffer)
          if (read < 0) break
          md.update(buffer, 0, read)
        }
      }
      val actualSha = md.digest().joinToString("") { "%02x".format(it) }
      if (!actualSha.equals(sha256, ignoreCase = true)) {
        // A mismatching file is deleted, so a later install call fails with ERR_NOT_FOUND instead.
        file.delete()
        throw CodedException("ERR_SHA256", "sha256 mismatch", null)
      }

      val ctx = reactContext
        ?: throw CodedException("ERR_STORAGE", "no app context", null)

      if (!ctx.packageManager.canRequestPackageInstalls()) {
        throw CodedException(
          "ERR_PERMISSION",
          "install permission not granted",
          null
        )
      }

      // getUriForFile throws if no provider with this authority is configured to cover the updates
      // folder.
      val apkUri = FileProvider.getUriForFile(
        ctx,
        "${ctx.packageName}.fileproviders.WeTwoUpdateProvider",
        file
      )

      // The read grant lets the installer open the content URI, since it cannot read this app's
      // cache directly.
      val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(apkUri, "application/vnd.android.package-archive")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

      // Start the installer
      startInstallActivity(intent)
    }
  }

  @Throws(IOException::class, NoSuchAlgorithmException::class, UpdateException::class)
  private fun downloadUpdate(
    urlStr: String,
    fileName: String,
    maxBytes: Long,
    allowWildcard: Boolean
  ): Map<String, Any> {
    val dir = updatesDir
      ?: throw UpdateException("ERR_STORAGE", "no cache dir")

    // Only one cached artifact lives at a time.
    dir.listFiles()?.forEach { it.delete() }

    // Examples: maxBytes 0 gives MAX_APK_BYTES, 1000 gives 1000, and anything above MAX_APK_BYTES
    // is clamped to it.
    val cap = minOf(if (maxBytes > 0) maxBytes else MAX_APK_BYTES, MAX_APK_BYTES)

    var url = URL(urlStr)
    var conn: HttpsURLConnection? = null
    var hops = 0
    // Each pass handles one URL; after six consecutive redirects the loop exits with conn still
    // null.
    while (hops < 6) {
      val host = url.host
      // Rechecked on every hop, so a redirect to plain http, another port, embedded credentials or
      // a host that does not match is refused.
      val trustedHost = url.protocol == "https" &&
        url.userInfo == null &&
        (url.port == -1 || url.port == 443) &&
        host != null && run {
          val h = host.lowercase()
          if (allowWildcard) HOST_PATTERN.matches(h) else h == TRUSTED_HOST
        }
      if (!trustedHost) {
        throw UpdateException("ERR_UNTRUSTED", "untrusted url")
      }

      val c = url.openConnection()
      if (c !is HttpsURLConnection) {
        throw UpdateException("ERR_UNTRUSTED", "not https")
      }
      // Redirects are followed by hand so that every Location target goes through the host check
      // above.
      c.instanceFollowRedirects = false
      c.connectTimeout = 10_000
      c.readTimeout = 20_000

      // Disconnects before rethrowing so a failed connect or read of the status releases the
      // connection.
      val code = try {
        c.responseCode
      } catch (e: Exception) {
        c.disconnect()
        throw e
      }
      if (code in 300..399) {
        val location = c.getHeaderField("Location") ?: run {
          c.disconnect()
          throw UpdateException("ERR_HTTP", "redirect without location")
        }
        c.disconnect()
        // Resolves a relative Location against the current URL, e.g. "/v2/app.apk" keeps the
        // current host.
        url = URL(url, location)
        hops += 1
        continue
      }
      if (code != 200) {
        c.disconnect()
        throw UpdateException("ERR_HTTP", "http $code")
      }
      conn = c
      break
    }
    if (conn == null) {
      throw UpdateException("ERR_HTTP", "too many redirects")
    }

    // contentLengthLong is -1 when the length is unknown; the check then passes, only the running
    // count enforces the cap, and progress reports total -1.
    val total = conn.contentLengthLong
    if (total > cap) {
      conn.disconnect()
      throw UpdateException("ERR_TOO_LARGE", "too large")
    }

    val part = File(dir, "$fileName.part")
    var written = 0L
    var lastEventAt = 0L
    val digest = MessageDigest.getInstance("SHA-256")

    try {
      conn.inputStream.use { input ->
        FileOutputStream(part).use { output ->
          val buffer = ByteArray(64 * 1024)
          while (true) {
            // Checked before each read, so a read that is blocked finishes or times out before
            // cancellation takes effect.
            if (cancelled) {
              throw UpdateException("ERR_CANCELLED", "cancelled")
            }
            val read = input.read(buffer)
            if (read < 0) break
            written += read
            if (written > cap) {
              throw UpdateException("ERR_TOO_LARGE", "too large")
            }
            output.write(buffer, 0, read)
            digest.update(buffer, 0, read)

            // At most one progress event every 200 ms; the first chunk always emits because
            // lastEventAt starts at 0.
            val now = System.currentTimeMillis()
            if (now - lastEventAt >= 200) {
              sendEvent(
                "onProgress",
                mapOf("written" to written.toDouble(), "total" to total.toDouble())
              )
              lastEventAt = now
            }
          }
        }
      }
    } catch (e: Exception) {
      // Any failure, including cancellation or exceeding the cap, removes the partial file before
      // rethrowing.
      part.delete()
      throw e
    } finally {
      conn.disconnect()
    }

    // Only a declared length can detect truncation; with -1 a short body is accepted.
    if (total > 0 && written != total) {
      part.delete()
      throw UpdateException("ERR_NETWORK", "incomplete")
    }

    val final = File(dir, fileName)
    if (!part.renameTo(final)) {
      part.delete()
      throw UpdateException("ERR_STORAGE", "rename failed")
    }

    // Final event reports total equal to written so listeners see completion even when the length
    // was unknown.
    sendEvent(
      "onProgress",
      mapOf("written" to written.toDouble(), "total" to written.toDouble())
    )

    return mapOf(
      "path" to final.absolutePath,
      "sha256" to digest.digest().joinToString("") { "%02x".format(it) },
      "bytes" to written.toDouble()
    )
  }

  /**
   * Same rule as remove: the canonical path must sit directly in the updates folder, otherwise
   * null.
   */
  private fun resolveCacheFile(filePath: String): File? {
    val dir = updatesDir?.canonicalFile ?: return null
    val target = File(filePath).canonicalFile
    return if (target.parentFile == dir) target else null
  }

  // Keeps only [A-Za-z0-9-_.] and falls back to the default name unless the result is a short .apk name.
  @Throws(IOException::class)
  private fun sanitizeFileName(name: String): String {
    val builder = StringBuilder()
    for (ch in name) {
      if (ch.isLetterOrDigit() || ch == '-' || ch == '_' || ch == '.') {
        builder.append(ch)
      }
    }
    // Dots are stripped from the front so "../a.apk" becomes "a.apk"; the suffix check is
    // case-sensitive, so "x.APK" falls back to the default name.
    val cleaned = builder.toString().trimStart('.')
    if (cleaned.endsWith(".apk", ignoreCase = false) && cleaned.length in 5..64) {
      return cleaned
    }
    return DEFAULT_FILE_NAME
  }

  /**
   * Prefers the current activity; otherwise it starts from the app context, which needs
   * FLAG_ACTIVITY_NEW_TASK, and returns false if there is no context or the start throws.
   */
  private fun startInstallActivity(intent: Intent): Boolean {
    val activity = appContext.currentActivity
    return try {
      if (activity != null) {
        activity.startActivity(intent)
      } else {
        val ctx = reactContext ?: return false
        ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
      }
      true
    } catch (_: Exception) {
      false
    }
  }

  // UpdateActionHandler's static entry points into this module.
  companion object {
    @JvmStatic
    fun resolveUpdateFile(module: WeTwoUpdaterModule, path: String): File? = module.resolveCacheFile(path)

    @JvmStatic
    fun startInstallActivity(module: WeTwoUpdaterModule, intent: Intent): Boolean = module.startInstallActivity(intent)
  }
}
