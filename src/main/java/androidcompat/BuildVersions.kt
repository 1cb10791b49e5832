/*
 * Decides whether the device runs at least Android 12 or 13: release builds go by SDK_INT alone,
 * and builds one level lower count only if they are previews whose codename has reached the
 * target. On R and later, the first access to the object also queries SdkExtensions for several
 * levels through the shared provider.
 */
package androidcompat

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

object BuildVersions {
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensionsProvider.instance.getExtensionVersion(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensionsProvider.instance.getExtensionVersion(Build.VERSION_CODES.S)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensionsProvider.instance.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensionsProvider.instance.getExtensionVersion(1000000)
        }
    }

    @JvmStatic
    fun isDevelopmentBuildAtLeast(codename: String, buildCodename: String): Boolean {
        // REL marks a final release, which never counts as a preview; otherwise the codenames
        // compare alphabetically ignoring case, so build TIRAMISU against codename S gives T after
        // S and returns true.
        return if ("REL" == buildCodename) {
            false
        } else buildCodename.uppercase(Locale.ROOT)
            .compareTo(codename.uppercase(Locale.ROOT)) >= 0
    }

    @JvmStatic
    val isAtLeastAndroid12
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            /**
             * An R device can only count as S when it is a preview whose codename is S or later.
             */
            isDevelopmentBuildAtLeast("S", Build.VERSION.CODENAME)
        else
            false

    @JvmStatic
    val isAtLeastAndroid13
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            // On S_V2, only a preview codename of Tiramisu or later counts as Android 13.
            isDevelopmentBuildAtLeast("Tiramisu", Build.VERSION.CODENAME)
        } else {
            false
        }

    /**
     * Routes the static SdkExtensions lookup through one shared instance.
     */
    class SdkExtensionsProvider {
        fun getExtensionVersion(sdk: Int): Int {
            return SdkExtensions.getExtensionVersion(sdk)
        }

        companion object {
            val instance = SdkExtensionsProvider()
        }
    }
}
