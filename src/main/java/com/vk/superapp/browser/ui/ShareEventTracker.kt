/*
 * Reports a share of the given type to the host bridge's analytics under the SHARE method's full
 * name.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.navigation.data.AppShareType

internal class ShareEventTracker(val browserView: VkBrowserView) : (AppShareType) -> Unit {
    override fun invoke(type: AppShareType) {
        // Any exception from tracking is caught and discarded, and a null bridgeAnalytics skips
        // the call.
        runCatching {
            browserView.hostBridge().bridgeAnalytics?.trackSharingEvent(JsApiMethodType.SHARE.fullName, type)
        }
    }
}
