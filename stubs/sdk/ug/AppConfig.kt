// Stands in for the VK super-app kit's app config (ug.AppConfig, R8-renamed, not served), read by app.auth4.WebAuthParams
// for the default redirect of a web auth: the OAuth host's blank page, the redirect CheckUrlFragment catches; and the
// device id a mini app's web auth sends.
package ug

import network.VkConfig

object AppConfig {
    /** The device's id sent with a web auth (the Android id of the app's device). */
    val deviceId: String
        get() = android.provider.Settings.Secure.getString(
            com.vk.auth.main.VkClientAuthLib.appContext.contentResolver, android.provider.Settings.Secure.ANDROID_ID
        ).orEmpty()

    val defaultRedirectUrl: String
        get() = "https://oauth.${VkConfig.baseDomain}/blank.html"
}
