package app.profile.tab

import android.view.View
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment

class LoyaltyMenuClickListener(
    val fragment: UserProfileFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Index 0 opens the loyalty item; every other index, negatives included, opens
        // bonusAboutItem.
        when (index) {
            0 -> fragment.viewModel.navigate(fragment.viewModel.outDestinations.loyaltyItem)
            else -> fragment.viewModel.navigate(fragment.viewModel.outDestinations.bonusAboutItem)
        }
    }
}
