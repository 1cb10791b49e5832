/*
 * Subscription callback for a web application. It reads the superapp API, the application's a
 * field, and the subscription info's a and k fields into locals, then throws.
 */
package com.vk.superapp.browser.ui

import app.navigation8.SuperappBridges
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.app.WebSubscriptionInfo

/**
 * The application's a field is read again on every invocation.
 */
internal class SubscriptionHandler(
    private val application: WebApiApplication
) : (WebSubscriptionInfo) -> Any? {
    override fun invoke(subscriptionInfo: WebSubscriptionInfo): Any? {
        val api = SuperappBridges.superappApi
        val applicationId = application.a
        val subscriptionId = subscriptionInfo.a
        val confirmationCode = subscriptionInfo.k
        // Always fails with a NullPointerException.
        throw NullPointerException()
    }
}
