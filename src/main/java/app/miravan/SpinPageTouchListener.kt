/*
 * Resets the spin when a touch on a spin page ends or is cancelled.
 */
package app.miravan

import android.view.MotionEvent
import android.view.View
import ru.belmevo.game.presentation.dashboard.SpinPageViewHolder

internal class SpinPageTouchListener(
    private val holder: SpinPageViewHolder
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Every other event is consumed; UP and CANCEL return false so the view's own handling
        // still receives them.
        return when (event.action) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                holder.resetSpin()
                false
            }
            else -> true
        }
    }

}
