package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import org.json.JSONObject

/**
 * Answers the page's leaderboard box call once the box is closed.
 */
internal class LeaderboardDismissCallback(private val browserView: VkBrowserView) : () -> Unit {
    override fun invoke() {
        browserView.jsBridge.sendSuccess(JsApiMethodType.SHOW_LEADER_BOARD_BOX, JSONObject().put("result", true))
    }
}
