/*
 * Signs a request by calling the native HashGenerator, passing the production-environment flag
 * from AppSettings. A null salt returns null without touching native code. If the native call
 * fails with UnsatisfiedLinkError, the native library directory listing is reported to Crashlytics
 * and Sentry, the thread pauses, and generation is tried exactly once more. A failure on that
 * retry propagates to the caller, and any other failure is rethrown unchanged.
 */
package app.hash

import app.nativepath.NativeLibraryPath
import appconfig.AppSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melberix.android.hashgenerator.HashGenerator
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.io.File

class NativeHashSigner(
    private val applicationInfoManager: NativeLibraryPath,
    private val appInfoRepository: AppSettings
) : HashSigner {//фиксируем краш, связанный с загрузкой библиотеки нативного кода
    @Throws(InterruptedException::class)
    override fun sign(url: String, timestamp: String, salt: String?): String? {
        if (salt == null) return null
        // runCatching catches Throwable, so the Error subclass UnsatisfiedLinkError reaches the
        // handler below.
        return runCatching {
            HashGenerator.generate(
                appInfoRepository.isProductionEnvironment,
                url, timestamp, salt
            )
        }.getOrElse { exception ->
            when (exception) {
                is UnsatisfiedLinkError -> {
                    val nativeApplicationLibDir = applicationInfoManager.libraryDir
                    // A null directory or a null listFiles() result gives an empty array, so
                    // reporting still happens.
                    val appLibs = nativeApplicationLibDir?.let { File(it).listFiles() } ?: arrayOf()
                    // Example: ".../lib/arm64/libfoo.so" of 2048 bytes maps to "arm64/libfoo.so"
                    // to 2; files under 1 KiB map to 0.
                    val appLibsMapped = appLibs.map { lib ->
                        lib.toString().substringAfter("/lib/") to lib.length() / 1024
                    }.toMap()

                    FirebaseCrashlytics.getInstance().setCustomKey("appLibs", appLibsMapped.toString())
                    FirebaseCrashlytics.getInstance().recordException(exception)

                    val breadcrumb = Breadcrumb().apply {
                        category = "nativeLibs"
                        message = "appLibs $appLibsMapped"
                        level = SentryLevel.INFO
                    }
                    Sentry.addBreadcrumb(breadcrumb)
                    Sentry.captureException(exception)

                    // Blocks the calling thread for 100 ms before the single retry; this sleep is
                    // where InterruptedException can arise.
                    Thread.sleep(100)

                    HashGenerator.generate(
                        appInfoRepository.isProductionEnvironment,
                        url, timestamp, salt
                    )
                }
                else -> throw exception
            }
        }
    }
}
