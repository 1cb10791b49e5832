// Stands in for the VK kit's browser host bridge (reached by VkBrowserView.hostBridge(), not served): the host's mini-app
// analytics ([bridgeAnalytics], none when the host tracks nothing), which records where an app's link was shared.
package com.vk.superapp.browser.ui

import com.vk.superapp.navigation.data.AppShareType

open class VkBrowserHostBridge {
    open val bridgeAnalytics: BridgeAnalytics? = null

    interface BridgeAnalytics {
        /** The page's [method] shared the app's link to [type]. */
        fun trackSharingEvent(method: String, type: AppShareType)
    }
}
