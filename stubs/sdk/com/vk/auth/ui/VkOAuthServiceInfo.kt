// Stands in for the VK ID kit's display info of an external sign-in service (com.vk.auth.ui.VkOAuthServiceInfo, not
// served), as the tree's service list adapter shows it: the service, its name (the service's own name here) and its
// 28dp icon (none: the kit's icons are not in the app).
package com.vk.auth.ui

import android.content.Context
import android.graphics.drawable.Drawable
import com.vk.auth.oauth.VkOAuthService

class VkOAuthServiceInfo(val oAuthService: VkOAuthService) {
    @Suppress("UNUSED_PARAMETER")
    fun getIcon28(context: Context): Drawable? = null

    @Suppress("UNUSED_PARAMETER")
    fun getName(context: Context): String = oAuthService.name
}
