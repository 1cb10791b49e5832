// Stands in for the VK mini-app kit's "connect VK account" helper
// (com.vk.superapp.browser.internal.vkconnect.VkAppsConnectHelper, not served): only its view ([i], R8 name), which
// shows or hides the connection's loading state (the tree's LoadingResetRunnable switches it off once done).
package com.vk.superapp.browser.internal.vkconnect

class VkAppsConnectHelper(val i: View) {
    /** The connect screen as the helper drives it. */
    interface View {
        fun setLoading(loading: Boolean)
    }
}
