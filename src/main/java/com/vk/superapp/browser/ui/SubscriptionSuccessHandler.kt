/*
 * Starts a subscription on the browser view for a successful box result, using the captured method
 * type and application.
 */
package com.vk.superapp.browser.ui

import app.api.SubscriptionBoxResult
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.JsApiMethodType

internal class SubscriptionSuccessHandler(
    val browserView: VkBrowserView,
    val methodType: JsApiMethodType,
    val application: WebApiApplication,
) : (SubscriptionBoxResult) -> Any? {
    /**
     * The result is cast to SubscriptionBoxSuccess, so any other subtype throws
     * ClassCastException. SubscriptionBoxSuccessFilter passes only that subtype.
     */
    override fun invoke(o: SubscriptionBoxResult): Any? = browserView.subscribe(
        methodType = methodType,
        application = application,
        subscriptionInfo = (o as SubscriptionBoxResult.SubscriptionBoxSuccess).subscriptionInfo
    )
}
