/*
 * Navigation action from the dashboard to the challenge screen that packs the challenge id and the
 * participate-on-start flag into its argument bundle.
 */
package dashboard.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

internal data class ActionDashboardFragmentToChallengeFragment(
    val id: Long,
    val participateOnStart: Boolean
): NavDirections {
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putLong("id", id)
        bundle.putBoolean("participateOnStart", participateOnStart)
        return bundle
    }
    override val actionId: Int get() = R.id.action_dashboardFragment_to_challengeFragment
}
