/*
 * Relays a spin's MotionLayout progress to SpinPageViewHolder: each change reports a 0–100
 * percentage plus an in-progress call, and completion reports the won DrameRex.
 */
package app.miravan

import androidx.constraintlayout.motion.widget.MotionLayout
import ru.belmevo.game.data.model.DrameRex
import ru.belmevo.game.presentation.dashboard.SpinPageViewHolder

internal class SpinMotionListener(
    private val holder: SpinPageViewHolder,
    private val win: DrameRex
) : MotionLayout.TransitionListener {

    /**
     * This runs for any completed transition regardless of currentId, so reaching either end
     * counts as success.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        holder.onSpinSuccess(win)
    }

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
    }

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
        // E.g. progress 0.457 becomes 45 because toInt truncates.
        holder.updateProgress((progress * 100).toInt())
        holder.onSpinInProgress()
    }

}
