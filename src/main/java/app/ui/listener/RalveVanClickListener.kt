/*
 * Handles a click by checking conditions in a fixed order: first whether the loaded data allows
 * selection, then isAvailable, then isAlreadySelected. Depending on which check matches, it either
 * shows an error snackbar on the fragment or asks the fragment's viewModel to navigate. The first
 * matching branch wins, so when isSelectSportAvailable is false the not-available message shows
 * even if isAlreadySelected is true.
 */
package app.ui.listener

import android.view.View
import app.error4.TextError
import kz.belmevo.android.app.R
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.wellator.domain.GetWellaTorKindDataUseCase
import ru.belmevo.wellator.presentation.favouritesportkind.SelreBexKindFragment

class RalveVanClickListener(
        val data: GetWellaTorKindDataUseCase.Result,
        val fragment: SelreBexKindFragment,
        val isAvailable: Boolean,
        val isAlreadySelected: Boolean
) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = data
        val host = fragment
        when {
            !binding.isSelectSportAvailable -> {
                val stubListener =
                        fragment.getString(R.string.favourite_sport_kind_select_is_not_available_message)
                host.showParsedErrorSnackbar(TextError(stubListener))
            }
            // Reached only when the data allows selection; the target comes from outDestinations
            // instead of a fixed action.
            !isAvailable -> {
                val viewModel = fragment.viewModel
                viewModel.navigate(viewModel.outDestinations.getRouter())
            }
            isAlreadySelected -> {
                host.showParsedErrorSnackbar(
                        TextError(fragment.getString(
                                R.string.favourite_sport_kind_already_select_message
                        ))
                )
            }
            else -> {
                // Reached only when selection is allowed, isAvailable is true and nothing is
                // selected yet; the action id is wrapped with no arguments.
                val resId = R.id.action_selreBexKindFragment_to_selectSportFragment
                host.viewModel.navigate(NavigationCommand.ToDirection(NavigationAction(resId)))
            }
        }
    }
}
