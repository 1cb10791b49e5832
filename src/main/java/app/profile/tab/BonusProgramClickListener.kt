package app.profile.tab

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment

class BonusProgramClickListener(
    val fragment: UserProfileFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Index 0 opens the bonus program screen through a fixed action ID; any other index,
        // including negatives, navigates to subscriptionsScreen from the view model's outDestinations.
        when (index) {
            0 -> {
                fragment.viewModel.navigate(
                    NavigationCommand.ToDirection(
                        ActionOnlyNavDirections(R.id.action_profileTabFragmentFragment_to_bonusProgramFragment)
                    )
                )
            }
            else -> {
                fragment.viewModel.navigate(fragment.viewModel.outDestinations.subscriptionsScreen)
            }
        }
    }
}
