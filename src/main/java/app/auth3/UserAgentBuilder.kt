/*
 * Builds the User-Agent string from the SDK-configured app version, the device maker, the Android
 * release, a fixed US locale and the model, then appends the host package's own version.
 */
package app.auth3

import android.app.Application
import android.os.Build
import com.vk.superapp.api.core.SuperappApiCore
import java.util.Locale

object UserAgentBuilder {
    @JvmStatic
    fun buildUserAgent(
        context: Application
    ): String {
        // If the package lookup throws, the suffix is empty, so the string ends with the bare
        // double underscore.
        val appVersion = try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            "/${packageInfo.versionName}-${packageInfo.versionCode}"
        } catch (e: Exception) {
            ""
        }
        return "VKAndroidApp/${SuperappApiCore.config.app.versionName}-${SuperappApiCore.config.app.versionCode}" +
                " (${Build.MANUFACTURER}; Android ${Build.VERSION.RELEASE}; ${Locale.US}; ${Build.MODEL})__$appVersion"
    }
}
