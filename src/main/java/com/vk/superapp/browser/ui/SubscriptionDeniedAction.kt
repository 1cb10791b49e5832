/*
 * Tells the web app that the subscription box was denied, then completes the subject.
 */
package com.vk.superapp.browser.ui

import io.reactivex.rxjava3.subjects.Subject as EventSubject
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

internal class SubscriptionDeniedAction(
    val browserView: VkBrowserView,
    val emitter: EventSubject<Unit>,
) : () -> Unit {
    override fun invoke() {
        browserView.jsBrowser.sendError(
            JsApiMethodType.SHOW_SUBSCRIPTION_BOX,
            VkAppsErrors.Client.USER_DENIED,
            null
        )
        // Completion comes after the error is sent. Once completed, the subject delivers no
        // further events.
        emitter.onComplete()
    }
}
