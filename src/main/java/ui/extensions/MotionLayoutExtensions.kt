package ui.extensions

import androidx.constraintlayout.motion.widget.MotionLayout
import kz.belmevo.android.app.R

/**
 * On tall screens, replaces this MotionLayout's height with a fixed dimension resource; on other
 * screens the layout is left unchanged.
 */
fun MotionLayout.adjustBigScreenHeight() {
    val displayMetrics = context.resources.displayMetrics
    if (displayMetrics.heightPixels / displayMetrics.widthPixels.toDouble() >= 2.1) {
        val params = layoutParams
        params.height = context.resources
                .getDimensionPixelSize(R.dimen.comparison_item_big_screen_height)
        // Assigning layoutParams back makes the view request a new layout with the changed height.
        layoutParams = params
    }
}
