/*
 * Success callback for loading identity card data, which shows the card with the requested scopes
 * for the host's running app.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.api.dto.identity.WebIdentityCardData
import java.util.ArrayList

internal class GetPersonalCardSuccessTask(
    private val bridge: JsVkBrowserBridge,
    private val scopes: ArrayList<String>
) : (WebIdentityCardData) -> Unit {

    override fun invoke(it: WebIdentityCardData) {
        bridge.host?.apply {
            val app = runningApp ?: return@apply
            // close() runs before the card is shown, and if there is no host or running app,
            // neither step happens.
            close()
            view.showIdentityCard(scopes, it, app)
        }
    }
}
