package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import app.superapp.miniapp.MiniAppView
import app.navigation8.SuperappBridges
import org.json.JSONObject

class JsSurveyDelegate(bridge: JsVkBrowserBridge, var view: MiniAppView.Host?) {

    val bridge: JsVkBrowserCoreBridge = bridge

    fun declineSurvey(hostName: String?) {
        val methodType = JsApiMethodType.SURVEY_DECLINE
        if (!bridge.isAllowed(methodType, hostName, false)) return
        // Local copy of the mutable property so the null check below smart-casts.
        val view = view
        // With a view, both decline callbacks ignore their outcome and nothing is sent from here;
        // the empty reply goes out only without a view.
        if (view != null) {
            SuperappBridges.superappSurvey.declineSurvey(view.appId, { _: Boolean -> }, { _: Throwable -> })
            return
        }
        bridge.sendEmpty(methodType)
    }

    fun sendSurveyResult(methodType: JsApiMethodType, id: String?, testMode: Boolean) {
        val view = view ?: run {
            bridge.sendEmpty(methodType)
            return
        }
        // A null id means test mode is off; malformed JSON throws here uncaught.
        val testModeJson = id?.let { JSONObject(it) }
        val testModeBoolean = testModeJson?.optBoolean("test_mode", false) ?: false
        SuperappBridges.superappSurvey.sendSurveyResult(view.appId, testModeBoolean, bridge.classMethodNames[methodType])
    }
}
