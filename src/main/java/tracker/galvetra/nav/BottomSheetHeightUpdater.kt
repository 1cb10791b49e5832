/*
 * A Runnable that sizes the bottom sheet from the laid-out screen: the space below the header plus
 * a top-margin dimension.
 */
package tracker.galvetra.nav

import android.widget.LinearLayout
import app.binding3.ScreenGalveTraBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kz.belmevo.android.app.R
import ru.belmevo.tracker.presentation.galvetra.GalveTraFragment

class BottomSheetHeightUpdater(
        linearLayout: LinearLayout,
        private val binding: ScreenGalveTraBinding,
        private val fragment: GalveTraFragment
) : Runnable {

    override fun run() {
        // measuredHeight stays 0 until a layout pass has run, so this must run after measuring.
        val calendarHeight = binding.root.measuredHeight - binding.containerHeaderBinding.root.measuredHeight
        val peekHeight = calendarHeight + fragment.resources.getDimensionPixelSize(R.dimen.tracker_bonus_history_bottom_sheet_top_margin)
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.container)
        bottomSheetBehavior.K(peekHeight)
        // The container is kept at least as tall as the computed value.
        binding.container.minimumHeight = peekHeight
    }
}
