/*
 * Handles a failed add-to-community request. It hands the localized network-error text to the
 * stack router's r, then wraps the throwable into a client error for the AddToCommunity event and
 * sends it to the page.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import com.vk.superapp.js.bridge.events.EventNames
import app.navigation8.SuperappBridges
import jsbridge.ClientErrorFactory
import kz.belmevo.android.app.R

internal class AddToCommunityErrorHandler(private val view: VkBrowserView) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        (SuperappBridges.superappUiRouter as StackSuperrappUiRouter<*>).r(
            view.context.getString(R.string.vk_common_network_error)
        )
        val eventName = EventNames.AddToCommunity
        val browserView = view.jsBrowserView
        val error = ClientErrorFactory.wrap(eventName, browserView, e)
        browserView.sendEventError(eventName) { error }
    }

}
