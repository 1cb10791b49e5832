/*
 * Exposes build, version, device and endpoint-environment values through AppSettings. Build flags,
 * the install id, the user-agent header and the device name are computed once at construction. The
 * environment, version strings and device id are read anew on each access. The selected
 * environment lives in a private SharedPreferences file, which prod flavors ignore.
 */
package ru.belmevo.commoncore.data.repository

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import appconfig.AppSettings
import appconfig.SessionCallbacks
import device.id.DeviceIdProvider2 as DeviceIdProvider
import extensions.capitalizeFirstLetter
import logging.Logger
import ru.belmevo.commoncore.data.model.EndpointEnvironment
import ru.belmevo.commoncore.managers.InstallIdHelper
import java.util.Locale

class AppInfoRepositoryImpl(
    buildConfigProvider: SessionCallbacks,
    installIdHelper: InstallIdHelper,
    private val deviceUuidFactory: DeviceIdProvider,
    private val context: Context,
) : AppSettings {

    /**
     * Build-type flags are exact, case-sensitive comparisons, so at most one of the three is true,
     * and an unrecognized type leaves all of them false.
     */
    private val isReleaseBuild =
        buildConfigProvider.buildType == "release"
    private val isDebugBuild =
        buildConfigProvider.buildType == "debug"
    private val isBetaBuild =
        buildConfigProvider.buildType == "beta"

    private val buildFlavor =
        buildConfigProvider.buildFlavor()
    private val buildNumber =
        buildConfigProvider.buildNumber.toString()

    /**
     * Flavor flags use a case-insensitive substring match, so a flavor such as "stagingProd"
     * counts as prod, and a name containing both strings sets both flags.
     */
    private val isProdFlavor = buildFlavor.lowercase().contains("prod")
    private val isDevFlavor = buildFlavor.lowercase().contains("dev")

    /**
     * Lazy, so the preferences file is only opened when a non-prod environment is read or any
     * environment is written.
     */
    private val prefEnvironment by lazy { context.getSharedPreferences(PREF_ENVIRONMENT, Context.MODE_PRIVATE) }

    private val installId = installIdHelper.installId.toString().uppercase(Locale.getDefault())
    /**
     * For example, versionName "1.2.3" and build number 456 give "android-1.2.3-google(456)".
     */
    private val userAgentHeader = "android-${buildConfigProvider.versionName}-google(${buildConfigProvider.buildNumber})"
    private val deviceName = "${Build.MANUFACTURER.capitalizeFirstLetter(Locale.getDefault())} ${Build.MODEL}"

    // AppSettings names some members differently: platform is the install id (see
    // MetadataInterceptor), language the build flavor and imageUrl the build number.
    override val isReleaseBuildType: Boolean
        get() = isReleaseBuild

    override val isDebugBuildType: Boolean
        get() = isDebugBuild

    override val isProdBuildFlavor: Boolean
        get() = isProdFlavor

    override val isProductionEnvironment: Boolean
        get() = environment == EndpointEnvironment.PRODUCTION

    override val isBetaBuildType: Boolean
        get() = isBetaBuild

    override val isEtalonEnvironment: Boolean
        get() = environment == EndpointEnvironment.ETALON

    override val isDevBuildFlavor: Boolean
        get() = isDevFlavor

    override val language: String
        get() = buildFlavor

    override val imageUrl: String
        get() = buildNumber

    override val platform: String
        get() = installId

    override val appUserAgent: String
        get() = userAgentHeader

    override val userAgent: String
        get() = deviceName

    override var environment: EndpointEnvironment
        get() {
            // Prod flavors always report PRODUCTION, whatever is stored. Other flavors use the
            // stored enum name, or DEVELOP when nothing is stored. valueOf throws for a stored
            // name that is not an EndpointEnvironment constant.
            return if (isProdFlavor) {
                EndpointEnvironment.PRODUCTION
            } else {
                prefEnvironment.getString(KEY_CURRENT_ENVIRONMENT, null)
                    ?.let { EndpointEnvironment.valueOf(it) } ?: EndpointEnvironment.DEVELOP
            }
        }
        set(value) {
            // commit() writes synchronously, so a read right after the set sees the new value.
            // Prod flavors still read PRODUCTION.
            prefEnvironment
                .edit()
                .putString(KEY_CURRENT_ENVIRONMENT, value.name)
                .commit()
        }

    override val versionName: String
        get() = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.e(e)
            ""
        }

    override val versionNameAndCode: String
        get() = try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            // API 28+ gives the long version code, and older versions use the int field. The
            // result looks like "1.2.3 (456)", or is empty if the package lookup fails.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pi.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                pi.versionCode.toLong()
            }
            "${pi.versionName} ($versionCode)"
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.e(e)
            ""
        }

    override val deviceId: String
        get() = deviceUuidFactory.deviceId.toString()

    private companion object {
        const val PREF_ENVIRONMENT = "pref_environment"
        const val KEY_CURRENT_ENVIRONMENT = "key_current_environment"
    }
}
