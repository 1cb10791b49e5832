/*
 * Restores a chosen rating once the widget is laid out. On the first layout change it unregisters
 * itself and finds the position whose number matches. It then switches to the selected thumb and
 * tint, moves the seek bar to that position's progress and reports it as selected.
 */
package app.feedback.ui

import android.view.View
import androidx.core.graphics.ColorUtils
import kz.belmevo.android.app.R

class RatingLayoutListener(val ratingWidget: RatingWidget, val position: Int) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removed first, so later layout passes neither re-apply the selection nor report it
        // again.
        view.removeOnLayoutChangeListener(this)
        with(ratingWidget) {
            positionViews.forEach { pair ->
                run {
                    val itemPosition: Int = pair.position
                    if (itemPosition == position) {
                        setThumbDrawable(mainThumb)
                        setProgressTint(
                            ColorUtils.setAlphaComponent(
                                design.mainColor.intValue,
                                ratingWrapperBinding.root.resources
                                    .getInteger(R.integer.uxfb_radio_selected_alpha)
                            )
                        )
                        // Set after setThumbDrawable, which recentres the progress; in the other
                        // order the bar would end at the middle.
                        seekBar.progress = pair.progressValue.value.toInt()
                        selectedValue = position
                        onRatingChangeListener.onRatingChanged(position)
                    }
                    Unit
                }
            }


        }
    }
}
