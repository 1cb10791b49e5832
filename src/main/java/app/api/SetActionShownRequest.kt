/*
 * Sends apps.setActionShown, recording the lifecycle event key as show_type together with the
 * action type. No response parsing is defined here.
 */
package app.api

import com.vk.superapp.api.dto.app.AppLifecycleEvent
import rpc.requests.SimpleRequest

class SetActionShownRequest(
    appId: Long,
    event: AppLifecycleEvent,
    actionType: String
) : SimpleRequest("apps.setActionShown") {

    init {
        putLongValue("app_id", appId)
        putStringValue("show_type", event.key)
        putStringValue(
            "action_type",
            actionType
        )
    }
}
