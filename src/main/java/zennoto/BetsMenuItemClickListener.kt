/*
 * Handles a menu item click by asking the fragment's view model to navigate, through an
 * action-only direction with no arguments, to the bets documents bottom sheet. It does this for
 * every item, whatever its id.
 */
package zennoto

import android.view.MenuItem
import androidx.navigation.ActionOnlyNavDirections
import kz.belmevo.android.app.R
import ru.belmevo.bets.presentation.dashboard.ZennoToFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

internal class BetsMenuItemClickListener(val fragment: ZennoToFragment) :
    MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        fragment.apply {
            viewModel.navigate(
                NavigationCommand.ToDirection(
                    ActionOnlyNavDirections(R.id.action_zennoToFragment_to_betsDocumentsBottomSheetFragment)
                )
            )
        }
        // Returning true marks the click as consumed, so no further menu handling runs.
        return true
    }
}
