package app.profile.tab

import android.view.View
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment

class LoyaltyMenuClickListener(
    val fragment: UserProfileFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Index 0 opens the city change; every other index, negatives included, opens
        // favoriteProductsScreen.
        when (index) {
            0 -> fragment.viewModel.navigate(fragment.viewModel.outDestinations.cityChangeScreen)
            else -> fragment.viewModel.navigate(fragment.viewModel.outDestinations.favoriteProductsScreen)
        }
    }
}
