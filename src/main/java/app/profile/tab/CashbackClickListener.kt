package app.profile.tab

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment

class CashbackClickListener(
    val fragment: UserProfileFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Index 0 navigates by a fixed action ID in the app's own graph; every other index uses
        // deliveryAddressesScreen from the view model's destinations.
        when (index) {
            0 -> fragment.viewModel.navigate(
                NavigationCommand.ToDirection(
                    ActionOnlyNavDirections(R.id.action_profileTabFragmentFragment_to_cashbackInfoFragment)
                )
            )
            else -> fragment.viewModel.navigate(fragment.viewModel.outDestinations.deliveryAddressesScreen)
        }
    }
}
