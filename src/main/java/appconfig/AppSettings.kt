/*
 * Describes the app's build and runtime settings: a settable endpoint environment, read-only flags
 * for build flavor, build type and environment, version strings, and device and request header
 * values.
 */
package appconfig

import ru.belmevo.commoncore.data.model.EndpointEnvironment

interface AppSettings {

    var environment: EndpointEnvironment

    val isProdBuildFlavor: Boolean
    val isReleaseBuildType: Boolean
    val isProductionEnvironment: Boolean
    val isDevBuildFlavor: Boolean
    val isEtalonEnvironment: Boolean
    val isBetaBuildType: Boolean
    val isDebugBuildType: Boolean

    val appUserAgent: String
    val versionNameAndCode: String
    val versionName: String
    val imageUrl: String

    val userAgent: String
    val platform: String
    val deviceId: String
    val language: String
}
