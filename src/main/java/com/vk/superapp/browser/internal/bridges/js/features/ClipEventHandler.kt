/*
 * Turns clip-box events into replies to the page under SHOW_CLIP_BOX: an error result becomes a
 * client error, a success result becomes {"result": true}, and an event call becomes a named JS
 * event. Before replying it checks the event against handledEvents, a set of (id, name) pairs
 * shared through the delegate. It also adds pairs to that set and removes them, using the event's
 * enabled and isSecure flags.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import app.jsbridge.ErrorResult
import app.jsbridge.JsApiEventCall
import app.jsbridge.SuccessResult
import app.jsbridge.UploadFailureResult
import app.jsbridge.JsApiBase as VkUiRxClipEvent
import com.vk.superapp.browser.utils.VkUiUploadFailureType
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject

internal class ClipEventHandler(
    private val receiver: JsClipBoxBridgeDelegate
) : (VkUiRxClipEvent) -> Unit {
    override fun invoke(event: VkUiRxClipEvent) {
        val presenter = receiver.bridge.presenter
        val handledEvents = receiver.handledEvents
        // An event belongs to this launch when its id equals the presenter's startTime; with no
        // presenter, no event belongs to it.
        val isFromThisLaunch = presenter != null && event.id == presenter.startTime
        val isDeleted = event is ErrorResult && event.description is UploadFailureResult && event.description.type === VkUiUploadFailureType.DELETED

        // Because && binds tighter than ||, events from other launches always pass. Events from
        // this launch pass only when they are DELETED failures whose (id, name) pair is not yet in
        // handledEvents, so a SuccessResult whose id equals startTime is dropped.
        val shouldHandle = !isFromThisLaunch || isDeleted && !handledEvents.contains(Pair(event.id, event.name))
        if (!shouldHandle) return

        val name = event.name
        if (event.enabled) {
            handledEvents.add(Pair(event.id, name))
        }

        // An event that is both enabled and secure is added and then removed, so its pair ends up
        // absent from the set.
        if (event.isSecure) {
            handledEvents.remove(Pair(event.id, name))
        }

        if (event is ErrorResult) {
            if (event.name.isNotEmpty()) {
                val description = event.description
                // Any other description type ends with NoWhenBranchMatchedException, and no reply
                // is sent.
                if (description !is UploadFailureResult) throw NoWhenBranchMatchedException()
                // CANCELLED and DELETED both map to USER_DENIED; only ERROR maps to UNKNOWN_ERROR.
                val clientError = when (description.type) {
                    VkUiUploadFailureType.CANCELLED -> VkAppsErrors.Client.USER_DENIED
                    VkUiUploadFailureType.ERROR -> VkAppsErrors.Client.UNKNOWN_ERROR
                    VkUiUploadFailureType.DELETED -> VkAppsErrors.Client.USER_DENIED
                }
                receiver.bridge.sendError(JsApiMethodType.SHOW_CLIP_BOX, clientError, null, null, event.name)
            }
        } else if (event is SuccessResult) {
            if (event.name.isNotEmpty()) {
                receiver.bridge.sendResult(
                    JsApiMethodType.SHOW_CLIP_BOX, event.name,
                    JSONObject().put("result", true)
                )
            }
        } else if (event is JsApiEventCall) {
            if (event.name.isNotEmpty()) {
                // The call is registered again, with the event name as request_id, only when the
                // bridge's stored request id for SHOW_CLIP_BOX differs from that name.
                if (receiver.bridge.requestIds[JsApiMethodType.SHOW_CLIP_BOX] != event.name) {
                    receiver.bridge.prepareMethodCall(
                        JsApiMethodType.SHOW_CLIP_BOX, JSONObject().put("request_id", event.name).toString(), false
                    )
                }
                receiver.bridge.sendEvent(
                    JsApiMethodType.SHOW_CLIP_BOX,
                    event.getEvent().fullName, JSONObject()
                        .put("clip_id", 0)
                        .put("clip_owner_id", 0L)
                )
            }
        }
    }
}
