/*
 * Builds an https URL on the given host with the encoded path account/ appended.
 */
package vk.auth.ui

import android.net.Uri

public object PassportUrlBuilder {
    public fun buildPassportUrl(vkUiHost: String): String = Uri.Builder()
        .scheme("https")
        .authority(vkUiHost)
        .appendEncodedPath("account/")
        .build()
        .toString()
}
