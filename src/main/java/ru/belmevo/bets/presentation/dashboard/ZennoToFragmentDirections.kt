/*
 * Builds the NavDirections that the dashboard passes to NavController.navigate. The two id-only
 * actions wrap a fixed action id with no arguments. The event action carries the event id through
 * ActionZennoToFragmentToBetsEventFragment.
 */
package ru.belmevo.bets.presentation.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import zennoto.ActionZennoToFragmentToBetsEventFragment

/** The predictions dashboard's navigation actions (bets_graph): my bets, the rules, an event. */
object ZennoToFragmentDirections {

    fun actionZennoToFragmentToMyBetsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_zennoToFragment_to_myBetsFragment)

    fun actionGlobalInfoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_infoFragment)

    fun actionGlobalBetsEventFragment(id: String): NavDirections = ActionZennoToFragmentToBetsEventFragment(id)
}
