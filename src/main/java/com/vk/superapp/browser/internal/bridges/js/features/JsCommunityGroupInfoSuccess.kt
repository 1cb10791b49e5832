/*
 * Success callback for a group info request: depending on the info's state, it either asks the
 * view to open the group or returns the info as JSON to the web app.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.api.dto.group.WebGroupShortInfo
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge

internal class JsCommunityGroupInfoSuccess(
    private val bridge: JsVkBrowserCoreBridge
) : (WebGroupShortInfo) -> Unit {
    override fun invoke(info: WebGroupShortInfo) {
        // In this branch no result is sent to the web app, only the view is asked to open the
        // group.
        if (info.state == 2) {
            bridge.presenter?.view?.openGroup(info)
        } else {
            bridge.respondWithResult(
                JsApiMethodType.GET_GROUP_INFO,
                info.toJson(bridge.presenter?.app?.let { app ->
                    -info.group.id == app.ownerId
                } ?: false)
            )
        }
    }
}
