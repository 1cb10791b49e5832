/*
 * Receives a loaded group and shows its scopes box through the holder's shared group controller.
 * The controller is built for the first group and then reused, and later groups only update the
 * group name used in its title.
 */
package com.vk.superapp.browser.internal.ui.scopes

import app.superapp.access.GroupAccessInfo
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.group.WebGroup
import com.vk.superapp.browser.internal.bridges.js.features.AuthScopesCallback

/** Shows the scopes box for the loaded group, creating the group controller on first use. */
internal class GroupScopesHandler(
    private val holder: ScopesHolder,
    private val application: WebApiApplication,
    private val scopeNames: List<String>,
    private val callback: AuthScopesCallback
) : (WebGroup) -> Unit {
    override fun invoke(webGroup: WebGroup) {
        val controller = holder.groupController
        if (controller == null) {
            val accessInfo = GroupAccessInfo(webGroup.name)
            // The new controller keeps this handler's application for all later calls, because
            // later groups change only the name.
            holder.groupController = ScopesController(
                context = holder.context,
                application = application,
                scopeAccessInfo = accessInfo
            )
        } else {
            (controller.scopeAccessInfo as GroupAccessInfo).groupNameForTitle = webGroup.name
        }
        holder.groupController?.showScopes(holder.context, scopeNames, callback)
    }
}
