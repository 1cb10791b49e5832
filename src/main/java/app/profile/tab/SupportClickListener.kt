package app.profile.tab

import android.view.View
import ru.belmevo.profile.data.model.ProfileMenuItem
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment

class SupportClickListener(
    val fragment: UserProfileFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> fragment.viewModel.navigate(fragment.viewModel.outDestinations.orderHistoryScreen)
            else -> {
                with(fragment.viewModel) {
                    navigate(outDestinations.chatScreen)
                    // CHAT is marked opened only in this branch, after navigating to the support
                    // chat; index 0 opens the order history unmarked.
                    setMenuItemOpened(ProfileMenuItem.CHAT)
                }
            }
        }
    }
}
