// Stands in for the VK super-app kit's full mini-app JS bridge (com.vk.superapp.browser.internal.bridges.js, not
// served; the tree holds its callers, tasks and feature delegates but not the class): the object a mini app's page
// calls (added to the page's web view by the browser screen, VkBrowserFragment) over the running app's presenter
// ([presenter], the tree's VkUiPresenter). A page call is posted to the main thread as the tree's task for it; every
// answer goes back to the page as a {type, data} message ("<method>Result" / "<method>Failed", the names the tree's
// answers use) dispatched to the page as a VKWebAppEvent. Only the page calls the tree has a task or a delegate for are
// made.
package com.vk.superapp.browser.internal.bridges.js

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.flow.AuthState
import app.jsbridge.evaluateJs
import app.superapp.miniapp.MiniAppView
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.features.JsCustomMessageDelegate
import com.vk.superapp.browser.internal.bridges.js.features.JsShowActionMenuDelegate
import com.vk.superapp.browser.internal.bridges.js.features.JsVibrationDelegate
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.js.bridge.events.EventNames
import error.ClientError
import messages.BridgeEventData
import messages.BridgeMessage
import messages.ClientErrorMessage
import org.json.JSONObject
import vk.bridge.messages.ResponseMessage

open class JsVkBrowserBridge(override val presenter: MiniAppView.Host?) : JsVkBrowserCoreBridge {

    /** The page's web view, set by the screen that adds the bridge to it. */
    open var webView: WebView? = null

    override val context: Context? get() = webView?.context
    override val host: MiniAppView.Host? get() = presenter
    override val owner: Any? get() = presenter?.view?.activity2
    override val classMethodNames: Map<JsApiMethodType, String> =
        JsApiMethodType.values().associateWith { it.fullName }

    /** The feature delegates the page's calls go to, each made on first use (by the tree's provider, where it has one). */
    private val customMessageDelegate by lazy { CustomMessageDelegateProvider(this)() as JsCustomMessageDelegate }
    private val showActionMenuDelegate by lazy { ShowActionMenuDelegateProvider(this)() as JsShowActionMenuDelegate }
    private val vibrationDelegate by lazy { JsVibrationDelegate(this) }

    /** The page's calls (the names it calls them by). */
    @JavascriptInterface
    fun VKWebAppCustomMessage(params: String) = customMessageDelegate.handle(params)

    @JavascriptInterface
    fun VKWebAppShowActionMenu(params: String) = showActionMenuDelegate.showActionMenu(params)

    @JavascriptInterface
    fun VKWebAppTapticImpactOccurred(params: String) = vibrationDelegate.tapticImpactOccurred(params)

    @JavascriptInterface
    fun VKWebAppTapticNotificationOccurred(params: String) = vibrationDelegate.tapticNotificationOccurred(params)

    @JavascriptInterface
    fun VKWebAppCopyText(params: String) {
        if (checkMethodCall(JsApiMethodType.COPY_TEXT, params, false)) ThreadUtils.runOnUiThread(CopyTextTask(params, this))
    }

    @JavascriptInterface
    fun VKWebAppLeaveGroup(params: String) {
        if (checkMethodCall(JsApiMethodType.LEAVE_GROUP, params, false)) ThreadUtils.runOnUiThread(LeaveGroupTask(params, this))
    }

    @JavascriptInterface
    fun VKWebAppKeepScreenOn(params: String) {
        if (checkMethodCall(JsApiMethodType.KEEP_SCREEN_ON, params, false)) ThreadUtils.runOnUiThread(KeepScreenOnTask(params, this))
    }

    /** Sends the page [message], on the main thread (a page call comes on the web view's own thread). */
    private fun post(message: JSONObject) {
        // The message is inlined as its JSON text, which is also a JavaScript object literal, so
        // the page reads it as event.detail.
        val js = "window.dispatchEvent(new CustomEvent('VKWebAppEvent', {detail: $message}));"
        ThreadUtils.runOnUiThread { webView?.evaluateJs(js) }
    }

    private fun message(type: String, data: JSONObject) = JSONObject().put("type", type).put("data", data)

    private fun result(methodType: JsApiMethodType, data: JSONObject, requestId: String? = null) {
        if (requestId != null) data.put("request_id", requestId)
        post(message(methodType.fullName + "Result", data))
        onMethodProcessed(methodType)
    }

    private fun failure(methodType: JsApiMethodType, error: JSONObject) {
        post(message(methodType.fullName + "Failed", error))
        onMethodProcessed(methodType)
    }

    override fun checkMethodCall(methodType: JsApiMethodType, params: String?, needToken: Boolean): Boolean =
        presenter != null

    override fun sendMethodResponse(methodType: JsApiMethodType, responseData: JSONObject) = result(methodType, responseData)
    override fun sendResult(methodType: JsApiMethodType, data: JSONObject) = result(methodType, data)
    override fun sendResult(methodType: JsApiMethodType, requestId: String?, data: JSONObject) =
        result(methodType, data, requestId)
    override fun respondWithResult(methodType: JsApiMethodType, data: JSONObject) = result(methodType, data)
    override fun sendEmptyResponse(methodType: JsApiMethodType) = result(methodType, JSONObject().put("result", true))
    override fun sendMethodEvent(methodType: JsApiMethodType, data: JSONObject) = result(methodType, data)
    override fun sendErrorJson(methodType: JsApiMethodType, error: JSONObject) = failure(methodType, error)

    override fun sendError(
        methodType: JsApiMethodType,
        error: VkAppsErrors.Client,
        requestId: String?,
        data: JSONObject?,
        eventName: String?,
        extraData: Pair<String, Any>?,
    ) {
        val body = error.toJSON()
        if (requestId != null) body.put("request_id", requestId)
        if (data != null) body.getJSONObject("error_data").put("data", data)
        extraData?.let { body.getJSONObject("error_data").put(it.first, it.second) }
        // A non-null eventName replaces the "<method>Failed" type. The request_id, data and
        // extraData still go in the body.
        post(message(eventName ?: (methodType.fullName + "Failed"), body))
        onMethodProcessed(methodType)
    }

    override fun respondWithError(methodType: JsApiMethodType, error: VkAppsErrors.Client) = sendError(methodType, error)
    override fun handleError(methodType: JsApiMethodType, error: Throwable) =
        failure(methodType, VkAppsErrors.fromThrowable(error, methodType.fullName, null))
    override fun sendError(methodType: JsApiMethodType, error: Throwable) = handleError(methodType, error)
    override fun sendThrowable(methodType: JsApiMethodType, error: Throwable) = handleError(methodType, error)
    override fun sendErrorResponse(methodType: JsApiMethodType, error: Throwable) = handleError(methodType, error)
    override fun sendErrorResponse(methodType: JsApiMethodType, error: JSONObject) = failure(methodType, error)
    override fun sendMethodError(methodType: JsApiMethodType, throwable: Throwable?) =
        handleError(methodType, throwable ?: IllegalStateException())

    override fun sendSuccess(methodType: JsApiMethodType, data: JSONObject) = result(methodType, data)
    override fun send(methodType: JsApiMethodType, data: JSONObject) = result(methodType, data)
    override fun sendEventSuccess(methodType: JsApiMethodType, data: JSONObject) = result(methodType, data)
    override fun sendEmpty(methodType: JsApiMethodType) = sendEmptyResponse(methodType)
    override fun sendNotHandled(methodType: JsApiMethodType) = sendError(methodType, VkAppsErrors.Client.UNKNOWN_ERROR)
    override fun sendFailure(methodType: JsApiMethodType, error: JSONObject) = failure(methodType, error)
    override fun sendFailure(methodType: JsApiMethodType, error: Throwable) = handleError(methodType, error)
    override fun sendClientError(methodType: JsApiMethodType, error: VkAppsErrors.Client) = sendError(methodType, error)
    override fun doAnswer(methodType: JsApiMethodType, error: VkAppsErrors.Client) = sendError(methodType, error)
    override fun sendEventFailed(methodType: JsApiMethodType, error: VkAppsErrors.Client) = sendError(methodType, error)
    override fun sendErrorFromThrowable(methodType: JsApiMethodType, error: Throwable) = handleError(methodType, error)
    override fun sendThrowableResponse(methodType: JsApiMethodType, error: Throwable) = handleError(methodType, error)
    override fun sendEventError(methodType: JsApiMethodType, error: Throwable) = handleError(methodType, error)
    override fun reportError(methodType: JsApiMethodType, error: Throwable) = handleError(methodType, error)

    override fun isMethodDisabled(methodType: JsApiMethodType): Boolean = false

    override fun canProcess(methodType: JsApiMethodType, params: String?, needToken: Boolean) =
        checkMethodCall(methodType, params, needToken)
    override fun prepareMethodCall(methodType: JsApiMethodType, params: String?, needToken: Boolean): Boolean {
        // Params that are not JSON give null through runCatching. Null, or a missing or empty
        // request_id, drops the method's stored id, so a later sendEvent for it adds none.
        val id = params?.let { runCatching { JSONObject(it).optString("request_id", "") }.getOrNull() }
        if (id.isNullOrEmpty()) methodRequestIds.remove(methodType) else methodRequestIds[methodType] = id
        return checkMethodCall(methodType, params, needToken)
    }
    override fun isMethodCallAllowed(methodType: JsApiMethodType, params: String?, needToken: Boolean) =
        checkMethodCall(methodType, params, needToken)
    override fun hasAccess(methodType: JsApiMethodType, params: String?, needToken: Boolean) =
        checkMethodCall(methodType, params, needToken)
    override fun checkRequest(methodType: JsApiMethodType, params: String?, needToken: Boolean) =
        checkMethodCall(methodType, params, needToken)
    override fun isAllowed(methodType: JsApiMethodType, params: String?, needToken: Boolean) =
        checkMethodCall(methodType, params, needToken)

    override fun checkAccess(methodType: JsApiMethodType, showBottomSheet: Boolean): Boolean = presenter != null
    override fun isMethodAllowed(methodType: JsApiMethodType, showBottomSheet: Boolean) = checkAccess(methodType, showBottomSheet)
    override fun isMethodAvailable(methodType: JsApiMethodType, showBottomSheet: Boolean) = checkAccess(methodType, showBottomSheet)

    override val webViewHolder: JsVkBrowserBridge get() = this

    override fun getAuthData(): network.VKApiCredentials = app.navigation8.SuperappBridges.superappAuth.getAuth()
    override fun validateRequest(methodType: JsApiMethodType, params: String?) = checkMethodCall(methodType, params, false)

    override fun assertHasParams(methodType: JsApiMethodType, params: JSONObject?, needToken: Boolean): Boolean {
        if (params == null) sendError(methodType, VkAppsErrors.Client.MISSING_PARAMS)
        return params != null
    }

    override fun d(methodType: JsApiMethodType, data: JSONObject) = sendMethodEvent(methodType, data)
    override fun A(methodType: JsApiMethodType, data: JSONObject) = sendMethodResponse(methodType, data)
    override fun a(methodType: JsApiMethodType, error: VkAppsErrors.Client) = sendError(methodType, error)
    override fun h(methodType: JsApiMethodType, error: VkAppsErrors.Client, data: JSONObject?) =
        sendError(methodType, error, data = data)

    override fun u(installed: Boolean) = post(message("VKWebAppUpdateInstalled", JSONObject().put("installed", installed)))

    override fun onMethodProcessed(methodType: JsApiMethodType) = Unit

    private val paramRequestIds = HashMap<String, String?>()

    override fun trackRequest(params: String?) {
        val id = params?.let { runCatching { JSONObject(it).optString("request_id", "") }.getOrNull() }
        // An empty request_id, or params that are not JSON, is stored as null, so the matching
        // sendSuccessForRequest sends no id.
        if (params != null) paramRequestIds[params] = id?.ifEmpty { null }
    }

    override fun sendSuccessForRequest(methodType: JsApiMethodType, params: String?, data: JSONObject) =
        result(methodType, data, paramRequestIds.remove(params))

    override fun subscribeEvent(event: EventNames, data: BridgeEventData) = Unit
    override fun subscribeWithCallback(event: EventNames, message: ResponseMessage) = Unit

    override fun dispatchEvent(event: JsApiEvent, data: JSONObject) = post(message(event.name, data))

    private val methodRequestIds = HashMap<JsApiMethodType, String>()
    override val requestIds: Map<JsApiMethodType, String> get() = methodRequestIds

    override fun sendEvent(methodType: JsApiMethodType, eventName: String, data: JSONObject) {
        requestIds[methodType]?.let { data.put("request_id", it) }
        post(message(eventName, data))
        onMethodProcessed(methodType)
    }

    override fun sendAuthMessage(state: AuthState, notify: Boolean) = Unit

    /** A native event's error goes to the page as "VKWebApp<event>Failed" with a client error. */
    override fun sendEventError(eventName: EventNames, error: BridgeMessage) =
        post(message("VKWebApp" + eventName.name + "Failed", JSONObject().put("error_type", "client_error")))

    override fun sendEventError(eventName: EventNames, error: () -> ClientError) =
        sendEventError(eventName, ClientErrorMessage(error(), 0))

    override fun sendEventFailed(event: EventNames, error: bridgeevents.ErrorEvent) =
        post(message("VKWebApp" + event.name + "Failed", error.error))

    override fun sendEventSuccess(event: EventNames, data: bridgeevents.ItemBinding) =
        post(message(data.type, JSONObject().put("request_id", data.data.requestId).put("result", data.data.result)))

    /** The stand-in keeps no page permissions, so the page holds none. */
    override fun hasPermission(permission: com.vk.superapp.browser.internal.commands.GroupMessagesPermission, request: Boolean) = false

    override fun loadUrl(script: String) = ThreadUtils.runOnUiThread { webView?.evaluateJs(script) }
}
