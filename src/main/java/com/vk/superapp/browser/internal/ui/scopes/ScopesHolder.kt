/*
 * Keeps one user scopes controller and one group controller for a context, and routes scope
 * requests to the user controller.
 */
package com.vk.superapp.browser.internal.ui.scopes

import android.content.Context
import app.superapp.access.UserAccessInfo
import app.navigation8.SuperappBridges
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.js.features.AuthScopesCallback

class ScopesHolder(
    val context: Context
) {
    internal var controller: ScopesController? = null
    /**
     * Not set by requestScopes; GroupScopesHandler fills it when a group loads.
     */
    internal var groupController: ScopesController? = null

    fun requestScopes(
        scopesList: List<String>,
        groupId: Long?,
        app: WebApiApplication,
        callback: AuthScopesCallback
    ) {
        when {
            // a request for another group's scopes always fails here
            groupId != null -> {
                SuperappBridges.superappApi
                throw NullPointerException()
            }

            // otherwise we show user access box for user and/or group scopes
            else -> {
                // Created on the first request and reused afterwards, so the application and title
                // from that first request stay in place.
                controller = controller ?: ScopesController(
                    context = context,
                    application = app,
                    scopeAccessInfo = UserAccessInfo(app.title)
                )
                // Every call, including the first, shows the box with that call's scopes and
                // callback.
                controller?.showScopes(
                    context = context,
                    allRequestedScopes = scopesList,
                    callback = callback
                )
            }
        }
    }
}
