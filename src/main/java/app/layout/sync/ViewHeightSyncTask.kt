/*
 * A Runnable that copies the layout's measured height onto the clickable area view inside the
 * binding.
 */
package app.layout.sync

import android.widget.FrameLayout
import ru.belmevo.tracker.databinding.ItemTrackerBonusCalendarCellBinding as ClickableAreaViewBinding

class ViewHeightSyncTask(
    private val layout: FrameLayout,
    private val binding: ClickableAreaViewBinding,
) : Runnable {

    override fun run() {
        with(binding.viewClickableArea) {
            val lp = layoutParams
            // measuredHeight is 0 until the layout has been measured, so this must run after a
            // measure pass.
            lp.height = layout.measuredHeight
            // Reassigning layoutParams, rather than only changing the field, makes the view
            // request a new layout so the height takes effect.
            layoutParams = lp
        }
    }
}
