package app.profile.tab

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment

class EditProfileClickListener(
    val fragment: UserProfileFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Index 0 goes through the app's own action to the edit profile screen; any other index
        // uses recentProductsScreen from outDestinations instead.
        when (index) {
            0 -> fragment.viewModel.navigate(
                NavigationCommand.ToDirection(
                    ActionOnlyNavDirections(R.id.action_profileTabFragmentFragment_to_editProfileFragment)
                )
            )
            else -> fragment.viewModel.navigate(fragment.viewModel.outDestinations.recentProductsScreen)
        }
    }
}
