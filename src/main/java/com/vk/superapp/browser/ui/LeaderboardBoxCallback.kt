/*
 * Handles a leaderboard result list in one of two ways. It either reports invalid parameters to
 * the JS bridge, or wraps the list in WebLeaderboardData and shows it as a VkLeaderboardFragment
 * through the activity of the fragment that the UI router returns.
 */
package com.vk.superapp.browser.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation8.SuperappBridges
import collections.toArrayList
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.app.WebLeaderboardData
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.ui.leaderboard.VkLeaderboardFragment
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import com.vk.superapp.core.errors.VkAppsErrors
import app.utils.ext.findActivity

/**
 * Builds [WebLeaderboardData] from a non-empty list and shows it in a [VkLeaderboardFragment].
 */
internal class LeaderboardBoxCallback(
  private val browserView: VkBrowserView,
  private val application: WebApiApplication,
  private val index: Int,
) : Function1<List<*>, Unit> {
  override fun invoke(result: List<*>) {
    // An empty list and a view context with no activity both end the same way: INVALID_PARAMS is
    // sent on the bridge and no fragment is shown.
    if (result.isEmpty() || browserView.context.findActivity() == null) {
      browserView.jsBridge.sendError(
        JsApiMethodType.SHOW_LEADER_BOARD_BOX,
        VkAppsErrors.Client.INVALID_PARAMS,
        null,
      )
      return
    }
    // The list is converted to an ArrayList and index is passed unchanged, so three entries with
    // index 2 give data holding three entries and index 2.
    val data = WebLeaderboardData(application, result.toArrayList(), index)
    val bridge = SuperappBridges.superappUiRouter
    val onDismissed = LeaderboardDismissCallback(browserView)
    val onInviteFriends = LaunchAppAction(browserView, application)
    // The cast throws ClassCastException if the configured router is not a StackSuperrappUiRouter.
    val router = bridge as StackSuperrappUiRouter<*>
    val fragment: Fragment? = router.g()
    // When g() returns null, nothing is shown and no event reaches the JS side.
    if (fragment != null) {
      val leaderboardFragment = VkLeaderboardFragment()
      val arguments = Bundle(1)
      arguments.putParcelable("leaderboardData", data)
      leaderboardFragment.arguments = arguments
      leaderboardFragment.onDismissed = onDismissed
      leaderboardFragment.onInviteFriends = onInviteFriends
      leaderboardFragment.show(fragment.requireActivity().supportFragmentManager, "LeaderboardBox")
    }
  }
}
