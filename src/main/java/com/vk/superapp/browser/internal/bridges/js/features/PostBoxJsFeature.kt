/*
 * Handles two JavaScript-callable requests from a mini app that open post editors through the
 * superapp UI router. Each handler first records the call in the presenter's analytics when a
 * presenter is set, and returns early when hasAccess reports no access. VKWebAppShowNewPostBox
 * reads single fields from the JSON into a WebPostBoxData. VKWebAppShowWallPostBox instead
 * forwards the whole parameter object, minus request_id, as a query string built by the presenter.
 * Throwables inside either handler become bridge error replies and do not escape to the WebView.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import android.webkit.JavascriptInterface
import com.vk.dto.common.id.UserId
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import app.navigation8.SuperappBridges
import app.superapp.miniapp.MiniAppView
import org.json.JSONObject
import app.webdata.WebPostBoxData

/**
 * Bridge feature for handling post box related methods.
 */
public class PostBoxJsFeature(
    bridge: JsVkBrowserBridge,
    public var presenter: MiniAppView.Host?,
) {
    /**
     * This is the constructor's bridge object, kept under its core type so the handlers can call
     * hasAccess, sendError and reportError on it.
     */
    public val coreBridge: JsVkBrowserCoreBridge = bridge

    /**
     * Callable from page JavaScript. A null params becomes an empty string through orEmpty, so
     * JSONObject throws, and onFailure reports that error.
     */
    @JavascriptInterface
    public fun VKWebAppShowNewPostBox(params: String?) {
        presenter?.analytics?.trackMethodCall(JsApiMethodType.SHOW_NEW_POST_BOX.fullName)
        if (!coreBridge.hasAccess(JsApiMethodType.SHOW_NEW_POST_BOX, params, false)) return
        kotlin.runCatching {
            val json = JSONObject(params.orEmpty())
            // For missing keys, optLong and optInt return 0 and optString returns an empty string,
            // so absent fields become zero values rather than errors.
            val ownerId = UserId(json.optLong("owner_id"))
            val authorId = UserId(json.optLong("author_id"))
            val textliveId = json.optInt("textlive_id")
            val allowedAttachments = json.optString("allowed_attachments")
            val characterLimit = json.optInt("character_limit")
            val situationalSuggestId = json.optInt("situational_suggest_id")
            val postSample = json.optString("post")

            val data = WebPostBoxData(ownerId, authorId, textliveId, allowedAttachments, characterLimit, situationalSuggestId)
            val uiRouter = SuperappBridges.superappUiRouter
            // When "post" is missing or empty, the editor opens with the data alone. Otherwise the
            // post text is passed to openPostbox as a second argument.
            if (postSample.isEmpty()) {
                uiRouter.openPostbox(data)
            } else {
                uiRouter.openPostbox(data, postSample)
            }
            coreBridge.sendError(JsApiMethodType.SHOW_NEW_POST_BOX, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
        }.onFailure {
            coreBridge.reportError(JsApiMethodType.SHOW_NEW_POST_BOX, it)
        }
    }

    @JavascriptInterface
    public fun VKWebAppShowWallPostBox(params: String?) {
        presenter?.analytics?.trackMethodCall(JsApiMethodType.SHOW_WALL_POST_BOX.fullName)
        if (!coreBridge.hasAccess(JsApiMethodType.SHOW_WALL_POST_BOX, params, false)) return
        runCatching {
            val extendedParams = JSONObject()
            // A null params throws here, and that error ends in the onFailure branch as
            // INVALID_PARAMS.
            val jsonParams = JSONObject(params)
            // request_id is removed before the emptiness check. So a payload of only
            // {"request_id": 5} counts as having no parameters and gets MISSING_PARAMS.
            jsonParams.remove("request_id")
            if (!jsonParams.keys().hasNext()) {
                coreBridge.sendError(JsApiMethodType.SHOW_WALL_POST_BOX, VkAppsErrors.Client.MISSING_PARAMS)
                // This return is inside runCatching's inline lambda, so it leaves
                // VKWebAppShowWallPostBox itself.
                return
            }
            if (!jsonParams.has("owner_id")) {
                // When owner_id is absent, the id of the signed-in user from the superapp auth is
                // filled in.
                jsonParams.put("owner_id", SuperappBridges.superappAuth.getAuth().userId)
            }
            // The parameters are nested one level, as {"params": {...}}, before buildParams turns
            // them into a string.
            extendedParams.put("params", jsonParams)

            // When there is no presenter, nothing is opened and this handler sends no reply.
            presenter?.run {
                // Only the first '&' becomes '?'. For example, if buildParams yields "&a=1&b=2",
                // the result is "?a=1&b=2".
                val params = buildParams(extendedParams).replaceFirst("&", "?")
                SuperappBridges.superappUiRouter.openWallPostbox(params, startTime, isFinished)
                coreBridge.sendError(JsApiMethodType.SHOW_WALL_POST_BOX, VkAppsErrors.Client.UNSUPPORTED_PLATFORM)
            }
        }.onFailure {
            // Any throwable, from parsing or from the router, is answered as INVALID_PARAMS.
            coreBridge.sendError(JsApiMethodType.SHOW_WALL_POST_BOX, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }
}
