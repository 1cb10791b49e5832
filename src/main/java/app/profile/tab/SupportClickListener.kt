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
            0 -> fragment.viewModel.navigate(fragment.viewModel.outDestinations.chatItem)
            else -> {
                with(fragment.viewModel) {
                    navigate(outDestinations.supportItem)
                    // CHAT is marked opened only in this branch, after navigating to the support
                    // item; index 0 opens chat unmarked.
                    setMenuItemOpened(ProfileMenuItem.CHAT)
                }
            }
        }
    }
}
