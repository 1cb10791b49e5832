// Stands in for the VK super-app kit's mini-app analytics (com.vk.superapp.browser.internal.utils.analytics) (not in the tree, not served): the events go to VK's statistics service, which is not rebuilt; a tracker keeps nothing and sends nothing.
package com.vk.superapp.browser.internal.utils.analytics

/** Where a mini app was opened from. */
enum class MiniAppEntryPoint { UNKNOWN }

interface VkAppsAnalytics {
    fun trackMethodCall(method: String)
    fun trackEvent(event: String)

    /** Tracks the user's [action] on a permission request [event] (also under its R8 name [d]). */
    fun trackEvent(event: String, action: String)
    fun d(event: String, action: String)

    companion object {
        /** The tracker of app [appId]'s run [runId], opened from [source] at [url]: keeps and sends nothing. */
        operator fun invoke(
            appId: Long, runId: Long?, source: String?, trackCode: String?, url: String?, dialogId: Long?,
        ): VkAppsAnalytics = object : VkAppsAnalytics {
            override fun trackMethodCall(method: String) = Unit
            override fun trackEvent(event: String) = Unit
            override fun trackEvent(event: String, action: String) = Unit
            override fun d(event: String, action: String) = Unit
        }
    }
}
