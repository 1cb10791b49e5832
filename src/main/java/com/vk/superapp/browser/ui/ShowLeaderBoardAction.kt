/*
 * Answers the SHOW_LEADER_BOARD_BOX call with the browser view's standard success result.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType

internal class ShowLeaderBoardAction(val browserView: VkBrowserView) : () -> Unit {
    override fun invoke() = browserView.jsBrowser.sendMethodResponse(
        JsApiMethodType.SHOW_LEADER_BOARD_BOX, browserView.getSuccessResult()
    )
}
