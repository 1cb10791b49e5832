package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

/**
 * Reports a failure of the leaderboard box to the JS side.
 */
internal class LeaderboardBoxErrorCallback(
  private val browserView: VkBrowserView,
) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    // Request failures arrive as a method event, while empty results get sendError in
    // LeaderboardBoxCallback.
    browserView.jsBridge.sendMethodEvent(
      JsApiMethodType.SHOW_LEADER_BOARD_BOX,
      VkAppsErrors.fromThrowable(error, null, null),
    )
  }
}
