/*
 * Handles the web page's auth bridge calls: checking which scopes are allowed, and requesting a
 * user or group access token for the running app. Each entry point first validates the JSON
 * payload. It sends at most one error through BridgeResponder and returns, or carries on with the
 * parsed values. requestAuth relies on parseAuthParams for app_id and scope before it reads
 * group_id. The nested callback classes each keep the delegate so they can turn a result or a
 * Throwable into a bridge response for the method type they were built with.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import app.auth.answers.WebAuthAnswer
import app.glue.CollectionUtils
import jsbridge.BridgeResponder
import app.navigation8.SuperappBridges
import app.auth4.WebAuthParams
import ui.animation.StringUtils
import ug.AppConfig
import vk.auth.models.VkAuthAppCredentials
import com.vk.api.external.exceptions.VKWebAuthException
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.core.utils.WebLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JsAuthDelegate(bridge: JsVkBrowserBridge) {

    /**
     * Every response and permission check in this class, including those in the nested callbacks,
     * goes through this core-typed reference to the bridge given to the constructor.
     */
    val bridge: JsVkBrowserCoreBridge = bridge

    /**
     * Checks run in order: the bridge's permission check (a false result returns with no error
     * sent here), then a running app, then the JSON payload; each failure stops the method.
     */
    fun checkAllowedScopes(data: String?) {
        val type = JsApiMethodType.CHECK_ALLOWED_SCOPES
        if (!bridge.isMethodCallAllowed(type, data, false)) return

        val app = bridge.presenter?.runningApp
        if (app == null) {
            // 28 leaves the last three parameters at their defaults
            BridgeResponder.ApiResponseSender.sendError(bridge, type, VkAppsErrors.Client.UNKNOWN_ERROR, null, null, null, 28)
            return
        }
        try {
            val json = JSONObject(data ?: "")
            // Scopes come as one comma-separated string, so " friends, photos,,wall " becomes
            // [friends, photos, wall] once entries are trimmed and blank ones dropped.
            val scopes = json.optString("scopes")
                .split(",")
                .map { it.trim() }
                .filter { it.isNotBlank() }
            SuperappBridges.superappApi
            val appId = app.id
        } catch (e: JSONException) {
            BridgeResponder.ApiResponseSender.sendError(bridge, JsApiMethodType.CHECK_ALLOWED_SCOPES, VkAppsErrors.Client.INVALID_PARAMS, null, null, null, 28)
            return
        }
        throw NullPointerException()
    }

    /**
     * Serves both user and group auth requests, and isGroup decides whether group_id is required.
     * Payload errors are answered at once, while the token request is built inside the block
     * handed to ThreadUtils.start.
     */
    fun requestAuth(type: JsApiMethodType, data: String, isGroup: Boolean) {
        try {
            val json = JSONObject(data)
            // A null here means parseAuthParams has already sent the error, so the method only
            // returns.
            val (appId, scopes) = parseAuthParams(type, data) ?: return
            // For group requests group_id must be present and not negative, so 0 passes and -5
            // gives INVALID_PARAMS; for user requests groupId stays null.
            val groupId = when {
                isGroup -> {
                    if (!json.has("group_id")) {
                        BridgeResponder.ApiResponseSender.sendError(bridge, type, VkAppsErrors.Client.MISSING_PARAMS, null, null, null, 28)
                        return
                    }
                    val id = json.getLong("group_id")
                    if (id < 0L) {
                        BridgeResponder.ApiResponseSender.sendError(bridge, type, VkAppsErrors.Client.INVALID_PARAMS, null, null, null, 28)
                        return
                    }
                    id
                }

                else -> null
            }
            ThreadUtils.start {
                val scope = CollectionUtils.join(scopes, ",")
                // Without a web view or a loaded URL, nothing goes back to the page; the request
                // only leaves a log line.
                val webView = bridge.webViewHolder?.webView

                val url = webView?.url
                if (url == null) {
                    WebLogger.log("empty url on auth request!")
                    return@start
                }
                val currentProfile = bridge.getAuthData()

                val authParams = SuperappBridges.getAuthState().banInfo
                // the stored report is used only once
                val report = SuperappBridges.getAuthState().reportData
                SuperappBridges.getAuthState().reportData = null

                // Credential sources are tried in order: the profile token when it is non-empty,
                // then banInfo, then the stored report, and otherwise none. For example, an empty
                // profile token with non-null banInfo takes banInfo's token and secret. reportData
                // was already cleared above, so it is dropped even when an earlier source wins.
                val (oauth, secret) = when {
                    StringUtils.isNotEmpty(currentProfile.accessToken) -> {
                        currentProfile.accessToken to currentProfile.secret
                    }

                    authParams != null -> {
                        authParams.accessToken to authParams.secret
                    }

                    report != null -> {
                        // The same report.a value fills both the token and the secret slot.
                        val reportName = report.a
                        reportName to reportName
                    }

                    else -> {
                        null to null
                    }
                }

                // A null token becomes an empty string, but the secret may stay null; groupId is
                // passed as expiresIn.
                WebAuthParams.create(
                    oauth.orEmpty(),
                    secret,
                    appId,
                    scope,
                    AppConfig.deviceId,
                    url,
                    expiresIn = groupId
                )
                SuperappBridges.superappApi
                groupId?.let { "access_token_$it" }
                throw NullPointerException()
            }
        } catch (e: JSONException) {
            BridgeResponder.ApiResponseSender.sendError(bridge, type, VkAppsErrors.Client.INVALID_PARAMS, null, null, null, 28)
        }
    }

    /**
     * Returns the app id and scope list, or null after sending exactly one error to the page. This
     * method reads the "scope" key, while checkAllowedScopes reads "scopes".
     */
    fun parseAuthParams(type: JsApiMethodType, data: String): Pair<Long, List<String>>? {
        return try {
            val json = JSONObject(data)
            val scopes = json
                .optString("scope")
                .split(",")
                .map { it.trim() }
                .filter { it.isNotBlank() }
            if (!json.has("app_id")) {
                BridgeResponder.ApiResponseSender.sendError(bridge, type, VkAppsErrors.Client.MISSING_PARAMS, null, null, null, 28)
                return null
            }
            val appId = json.getLong("app_id")
            // Without a running app the id falls back to 0, which turns off the match check below.
            // So running app 51 with app_id 52 gives INVALID_PARAMS, while no running app accepts
            // any app_id.
            val currentAppId = bridge.presenter?.runningApp?.id ?: 0L

            if (currentAppId > 0L && currentAppId != appId) {
                BridgeResponder.ApiResponseSender.sendError(bridge, type, VkAppsErrors.Client.INVALID_PARAMS, null, null, null, 28)
                return null
            }
            appId to scopes
        } catch (e: JSONException) {
            BridgeResponder.ApiResponseSender.sendError(bridge, type, VkAppsErrors.Client.INVALID_PARAMS, null, null, null, 28)
            null
        }
    }

    /**
     * Answers CHECK_ALLOWED_SCOPES with one object per map entry, in the map's iteration order.
     * For example, {friends=true} becomes {"result":[{"scope":"friends","allowed":true}]}.
     */
    internal class ScopesResultCallback(delegate: JsAuthDelegate) : (Map<String, Boolean>) -> Unit {
        private val delegateInstance: JsAuthDelegate

        init {
            delegateInstance = delegate
        }

        override fun invoke(scopes: Map<String, Boolean>) {
            BridgeResponder.ApiResponseSender.sendResult(
                delegateInstance.bridge, JsApiMethodType.CHECK_ALLOWED_SCOPES,JSONObject()
                .put("result",
                    JSONArray(scopes.map {
                        JSONObject(
                            mapOf(
                                "scope" to it.key,
                                "allowed" to it.value
                            )
                        )
                    }))
            )
        }
    }

    /**
     * Reports any failure of the scope check as a CHECK_ALLOWED_SCOPES error built from the
     * throwable.
     */
    internal class ErrorCallback(delegate: JsAuthDelegate) : (Throwable) -> Unit {
        private val delegateInstance: JsAuthDelegate

        init {
            delegateInstance = delegate
        }

        override fun invoke(error: Throwable) {
            delegateInstance.bridge.sendErrorResponse(
                JsApiMethodType.CHECK_ALLOWED_SCOPES,
                VkAppsErrors.fromThrowable(error, null, null)
            )
        }
    }

    /**
     * Reports failures for the auth method type it was built with. An API execution error whose a
     * equals 15 becomes an access_denied error built from its g, and every other throwable goes to
     * sendThrowableResponse.
     */
    internal class AuthErrorHandler(delegate: JsAuthDelegate, authType: JsApiMethodType) : (Throwable) -> Unit {
        private val delegateInstance: JsAuthDelegate
        private val authType: JsApiMethodType
        init {
            delegateInstance = delegate
            this.authType = authType
        }

        override fun invoke(t: Throwable) {
            if (t is VKApiExecutionException && t.a == 15) {
                val error = VkAppsErrors.createError(t.g, "access_denied", "")
                delegateInstance.bridge.sendErrorResponse(authType, error)
            } else delegateInstance.bridge.sendThrowableResponse(authType, t)
        }
    }

    /**
     * Builds one JSON object per credential, in list order, and sends them under "tokens"; an
     * empty list sends an empty array.
     */
    internal class TokensCallback(delegate: JsAuthDelegate, type: JsApiMethodType) : Function1<List<VkAuthAppCredentials>, Unit> {
        private val type: JsApiMethodType
        private val delegateInstance: JsAuthDelegate
        init {
            delegateInstance = delegate
            this.type = type
        }

        override fun invoke(credentials: List<VkAuthAppCredentials>) {
            val data = JSONArray()
            // putOpt skips null values, so a credential without a phone gets no "phone" key rather
            // than a null one.
            credentials.forEach { credential ->
                data.put(
                    JSONObject()
                        .putOpt("token", credential.token)
                        .putOpt("ttl", credential.ttlSeconds)
                        .putOpt("uuid", credential.uuid)
                        .putOpt("first_name", credential.firstName)
                        .putOpt("last_name", credential.lastName)
                        .putOpt("phone", credential.phone)
                        .putOpt("photo_50", credential.photo50)
                        .putOpt("photo_100", credential.photo100)
                        .putOpt("photo_200", credential.photo200)
                        .putOpt("service_info", credential.serviceInfo)
                )
            }
            BridgeResponder.ApiResponseSender.sendResult(delegateInstance.bridge, type, JSONObject().put("tokens", data))
        }
    }

    /**
     * Replies with the answer's token and the scope string captured at construction.
     */
    internal class AuthAnswerCallback(scope: String?, delegate: JsAuthDelegate, authType: JsApiMethodType) : (WebAuthAnswer) -> Unit {
        private val authType: JsApiMethodType
        private val delegateInstance: JsAuthDelegate
        private val scope: String?
        init {
            this.scope = scope
            delegateInstance = delegate
            this.authType = authType
        }

        override fun invoke(answer: WebAuthAnswer) {
            BridgeResponder.ApiResponseSender.sendResult(delegateInstance.bridge, authType, JSONObject()
                .put("access_token", answer.accessToken)
                .put("scope", scope))
            // The retry view is shown only when the running app is known and not installed. A
            // missing presenter or app makes the comparison null, not false, so nothing happens.
            if (delegateInstance.bridge.presenter?.runningApp?.isInstalled == false) {
                delegateInstance.bridge.presenter?.view?.showRetry()
            }
        }
    }

    /**
     * Handles a failed auth request with the request's values captured at construction. A
     * non-group request that fails with a 2xx auth error opens the share dialog with the scopes
     * instead of sending an error.
     */
    internal class AuthFailureCallback(isGroup: Boolean, delegate: JsAuthDelegate, appId: Long, scopes: List<String>, groupId: Long?, authType: JsApiMethodType) : (Throwable) -> Unit {
        private val appId: Long
        private val authType: JsApiMethodType
        private val delegateInstance: JsAuthDelegate
        private val groupId: Long?
        private val isGroup: Boolean
        private val scopes: List<String>

        init {
            this.isGroup = isGroup
            delegateInstance = delegate
            this.appId = appId
            this.scopes = scopes
            this.groupId = groupId
            this.authType = authType
        }

        override fun invoke(t: Throwable) {
            // A wrapped error is unwrapped one level, so the auth exception's fields are read from
            // the cause.
            val cause = t.cause ?: t

            // a 2xx auth error asks the user to confirm the scopes instead of failing
            if (!isGroup && (cause as? VKWebAuthException)?.a in 200..299) {
                // The captured groupId is what goes to the share dialog and to its
                // AuthScopesCallback.
                val currentAppId = groupId
                val bridge = delegateInstance.bridge
                // If the method is no longer available for this auth type, the callback ends
                // without a response.
                if (!bridge.isMethodAvailable(authType, true)) {
                    return
                }
                var runningApp: WebApiApplication? = null
                // A throwable while reading the running app is swallowed and leaves runningApp
                // null. In that case no dialog opens and the branch still returns without a
                // response.
                try {
                    runningApp = bridge.presenter?.runningApp
                } catch (e: Throwable) {
                }
                if (runningApp != null) {
                    bridge.presenter?.view?.openShareDialog(scopes, currentAppId, runningApp, AuthScopesCallback(delegateInstance, appId, authType, currentAppId, bridge))
                }
                return
            }
            // Auth exceptions build the error from their c, b and d fields, each null turned into
            // an empty string. Any other failure goes through fromThrowable with the outer
            // throwable t, not its cause.
            val error = when (cause) {
                is VKWebAuthException -> {
                    VkAppsErrors.createError(
                        cause.c.orEmpty(),
                        cause.b.orEmpty(),
                        cause.d.orEmpty(),
                    )
                }

                else -> {
                    VkAppsErrors.fromThrowable(t, null, null)
                }
            }
            delegateInstance.bridge.sendErrorResponse(authType, error)
        }
    }
}
