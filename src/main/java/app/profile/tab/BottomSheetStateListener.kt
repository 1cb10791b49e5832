/*
 * Reacts to state changes of the profile's bottom sheet. Every change refreshes the fragment's
 * bottom sheet, and a move to the collapsed state first records an analytics event.
 */
package app.profile.tab

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import analyticsevents.AccountBonusCardClickEvent

class BottomSheetStateListener(
    val fragment: UserProfileFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Slide progress is ignored, so only settled states trigger work.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.viewModel.analyticViewModel.apply {
                analyticTracker.track(AccountBonusCardClickEvent)
            }
        }
        fragment.updateBottomSheet()
    }
}
