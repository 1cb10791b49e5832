/*
 * Turns a failed RECOMMEND_APP request into an error sent to the web app.
 */
package com.vk.superapp.browser.ui

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

internal class RecommendErrorHandler(val browserView: VkBrowserView) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        // Only a VKApiExecutionException with code -1 is reported as CONNECTION_LOST. Any other
        // throwable, including API errors with other codes, goes out as a generic method error.
        if (t is VKApiExecutionException && t.code == -1) {
            browserView.jsBrowser.sendError(
                JsApiMethodType.RECOMMEND_APP,
                VkAppsErrors.Client.CONNECTION_LOST,
                null
            )
        } else {
            browserView.jsBrowser.sendMethodError(JsApiMethodType.RECOMMEND_APP, null)
        }
    }
}
