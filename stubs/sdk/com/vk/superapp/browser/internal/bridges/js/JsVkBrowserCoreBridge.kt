// Stands in for the VK super-app kit's mini-app JS bridge (com.vk.superapp.browser.internal.bridges.js, not served):
// the calls the tree's bridge code makes to answer a page. Only the type: the kit's implementation is not in the
// tree, and no bridge is ever made here.
package com.vk.superapp.browser.internal.bridges.js

import android.content.Context
import app.flow.AuthState
import app.superapp.miniapp.MiniAppView
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.js.bridge.events.EventNames
import error.ClientError
import messages.BridgeEventData
import messages.BridgeMessage
import org.json.JSONObject
import vk.bridge.messages.ResponseMessage

interface JsVkBrowserCoreBridge {
    val context: Context?

    /** The context the bridge's page runs in (the kit's ads delegate looks it up so). */
    fun findContext(): Context? = context

    /** The running mini app's presenter (the same object under both names the kit's callers use). */
    val presenter: MiniAppView.Host?
    val host: MiniAppView.Host?

    /** Whether the page may call [methodType] with [params] now (answers the page itself when not). */
    fun checkMethodCall(methodType: JsApiMethodType, params: String?, needToken: Boolean): Boolean

    fun sendMethodResponse(methodType: JsApiMethodType, responseData: JSONObject)
    fun sendResult(methodType: JsApiMethodType, data: JSONObject)
    fun sendResult(methodType: JsApiMethodType, requestId: String?, data: JSONObject)
    fun respondWithResult(methodType: JsApiMethodType, data: JSONObject)
    fun sendEmptyResponse(methodType: JsApiMethodType)
    fun sendMethodEvent(methodType: JsApiMethodType, data: JSONObject)
    fun sendErrorJson(methodType: JsApiMethodType, error: JSONObject)
    fun sendError(
        methodType: JsApiMethodType,
        error: VkAppsErrors.Client,
        requestId: String? = null,
        data: JSONObject? = null,
        eventName: String? = null,
        extraData: Pair<String, Any>? = null,
    )
    fun respondWithError(methodType: JsApiMethodType, error: VkAppsErrors.Client)
    fun handleError(methodType: JsApiMethodType, error: Throwable)
    fun sendError(methodType: JsApiMethodType, error: Throwable)
    fun sendThrowable(methodType: JsApiMethodType, error: Throwable)
    fun sendErrorResponse(methodType: JsApiMethodType, error: Throwable)

    /** Answers the page with the error body [error] (as [sendErrorJson]). */
    fun sendErrorResponse(methodType: JsApiMethodType, error: JSONObject)
    fun sendMethodError(methodType: JsApiMethodType, throwable: Throwable?)

    /** The same answers under the other names the kit's callers use. */
    fun sendSuccess(methodType: JsApiMethodType, data: JSONObject)
    fun send(methodType: JsApiMethodType, data: JSONObject)
    fun sendEventSuccess(methodType: JsApiMethodType, data: JSONObject)
    fun sendEmpty(methodType: JsApiMethodType)
    fun sendNotHandled(methodType: JsApiMethodType)
    fun sendFailure(methodType: JsApiMethodType, error: JSONObject)
    fun sendFailure(methodType: JsApiMethodType, error: Throwable)
    fun sendClientError(methodType: JsApiMethodType, error: VkAppsErrors.Client)
    fun doAnswer(methodType: JsApiMethodType, error: VkAppsErrors.Client)
    fun sendEventFailed(methodType: JsApiMethodType, error: VkAppsErrors.Client)

    /** An event's answers: its failure [error], its result [data] (the allow-messages command's). */
    fun sendEventFailed(event: EventNames, error: bridgeevents.ErrorEvent)
    fun sendEventSuccess(event: EventNames, data: bridgeevents.ItemBinding)

    /** Whether the page holds [permission]; [request] asks the user when it does not yet. */
    fun hasPermission(permission: com.vk.superapp.browser.internal.commands.GroupMessagesPermission, request: Boolean): Boolean
    fun sendErrorFromThrowable(methodType: JsApiMethodType, error: Throwable)
    fun sendThrowableResponse(methodType: JsApiMethodType, error: Throwable)
    fun sendEventError(methodType: JsApiMethodType, error: Throwable)
    fun reportError(methodType: JsApiMethodType, error: Throwable)

    /** Whether the host turned [methodType] off for this app. */
    fun isMethodDisabled(methodType: JsApiMethodType): Boolean

    /** The same check as [checkMethodCall] under the other names the kit's callers use. */
    fun canProcess(methodType: JsApiMethodType, params: String?, needToken: Boolean): Boolean
    fun prepareMethodCall(methodType: JsApiMethodType, params: String?, needToken: Boolean): Boolean
    fun isMethodCallAllowed(methodType: JsApiMethodType, params: String?, needToken: Boolean): Boolean
    fun hasAccess(methodType: JsApiMethodType, params: String?, needToken: Boolean = true): Boolean
    fun checkRequest(methodType: JsApiMethodType, params: String?, needToken: Boolean): Boolean
    fun isAllowed(methodType: JsApiMethodType, params: String?, needToken: Boolean): Boolean

    /** Whether the page may call [methodType] now; with [showBottomSheet] a sheet may ask the user first. */
    fun checkAccess(methodType: JsApiMethodType, showBottomSheet: Boolean): Boolean
    fun isMethodAllowed(methodType: JsApiMethodType, showBottomSheet: Boolean): Boolean
    fun isMethodAvailable(methodType: JsApiMethodType, showBottomSheet: Boolean): Boolean

    /** What holds the page's web view (the full bridge), if any. */
    val webViewHolder: JsVkBrowserBridge?

    /** The signed-in user's token and secret, as the super-app's account bridge gives them. */
    fun getAuthData(): network.VKApiCredentials
    fun validateRequest(methodType: JsApiMethodType, params: String?): Boolean
    fun assertHasParams(methodType: JsApiMethodType, params: JSONObject?, needToken: Boolean): Boolean

    /** Short names the kit's compiled callers use: [d] sends a method event, [A] a method response, [a] an error. */
    fun d(methodType: JsApiMethodType, data: JSONObject)
    fun A(methodType: JsApiMethodType, data: JSONObject)
    fun a(methodType: JsApiMethodType, error: VkAppsErrors.Client)

    /** [h] sends an error with optional data; [u] tells the page whether the app is still installed (R8 names). */
    fun h(methodType: JsApiMethodType, error: VkAppsErrors.Client, data: JSONObject?)
    fun u(installed: Boolean)

    /** The page's names of the methods; the activity the page runs in ([owner], null once closed); told a call was handled. */
    val classMethodNames: Map<JsApiMethodType, String>
    val owner: Any?
    fun onMethodProcessed(methodType: JsApiMethodType)

    /** Remembers the page's request [params] ([trackRequest]) so that [sendSuccessForRequest] answers that request. */
    fun trackRequest(params: String?)
    fun sendSuccessForRequest(methodType: JsApiMethodType, params: String?, data: JSONObject)

    /** Subscribes the page to the native [event] ([subscribeEvent]), or answers it with [message] ([subscribeWithCallback]). */
    fun subscribeEvent(event: EventNames, data: BridgeEventData)
    fun subscribeWithCallback(event: EventNames, message: ResponseMessage)

    /** Sends the page the native [event] with [data]. */
    fun dispatchEvent(event: JsApiEvent, data: JSONObject)

    /** The same as [dispatchEvent], under the name the kit's sensor delegates use. */
    fun sendEvent(event: JsApiEvent, data: JSONObject) = dispatchEvent(event, data)

    /** The request_id the page gave its last call of each method (as [prepareMethodCall] saw it). */
    val requestIds: Map<JsApiMethodType, String>

    /** Sends the page the event [eventName] of the method [methodType]'s call, with [data]. */
    fun sendEvent(methodType: JsApiMethodType, eventName: String, data: JSONObject)

    /** Sends the page the sign-in [state] (a message after an app was opened); [notify] as the kit's caller passes it. */
    fun sendAuthMessage(state: AuthState, notify: Boolean)

    /** Answers the page's native event [eventName] with the error message [error], or with the client error [error] gives. */
    fun sendEventError(eventName: EventNames, error: BridgeMessage)
    fun sendEventError(eventName: EventNames, error: () -> ClientError)

    /** Runs [script] in the page. */
    fun loadUrl(script: String)

    /** The activity the page runs in, as a context (null once closed). */
    val activityContext: Context? get() = owner as? Context

    /** Whether the page's call [methodType] came with [params] (answers MISSING_PARAMS when not). */
    fun assertHasParams(methodType: JsApiMethodType, params: String?, needToken: Boolean): Boolean =
        assertHasParams(methodType, params?.let { JSONObject(it) }, needToken)
}
