package dashboard.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

private data class ActionDashboardFragmentToChallengeFragment(
    val id: Long,
    val participateOnStart: Boolean
): NavDirections {
    /**
     * The keys id and participateOnStart must match the destination's argument names.
     */
    override fun getArguments(): Bundle {
        val bundle = Bundle()
        bundle.putLong("id", id)
        bundle.putBoolean("participateOnStart", participateOnStart)
        return bundle
    }
    override fun getActionId(): Int = R.id.action_dashboardFragment_to_challengeFragment
}
