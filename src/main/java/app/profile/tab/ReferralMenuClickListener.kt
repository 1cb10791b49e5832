/*
 * Routes a tap on a profile menu entry by its position. Index 0 opens the referral destination and
 * marks REFERRAL opened, and any other index opens favorite stores.
 */
package app.profile.tab

import android.view.View
import ru.belmevo.profile.data.model.ProfileMenuItem
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment

class ReferralMenuClickListener(
    val fragment: UserProfileFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // with scopes both calls to the one view model that the fragment holds at tap
                // time.
                with(fragment.viewModel) {
                    navigate(outDestinations.referralItem)
                    // Only index 0 marks REFERRAL opened, after navigating; any other index opens
                    // favoriteStoresScreen without marking anything.
                    setMenuItemOpened(ProfileMenuItem.REFERRAL)
                }
            }
            else -> fragment.viewModel.navigate(fragment.viewModel.outDestinations.favoriteStoresScreen)
        }
    }
}
