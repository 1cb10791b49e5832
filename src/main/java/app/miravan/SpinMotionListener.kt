package app.miravan

import androidx.constraintlayout.motion.widget.MotionLayout
import ru.belmevo.game.data.model.DrameRex
import ru.belmevo.game.presentation.dashboard.SpinPageViewHolder

internal class SpinMotionListener(
    private val holder: SpinPageViewHolder,
    private val win: DrameRex
) : MotionLayout.i {

    override fun a(motionLayout: MotionLayout) {
        holder.onSpinSuccess(win)
    }

    override fun b() {
    }

    override fun c() {
    }

    override fun d(progress: Float) {
        // Scaled to whole percent by truncation, so 0.456 becomes 45. onSpinInProgress then runs
        // on every update.
        holder.updateProgress(value = (progress * 100).toInt())
        holder.onSpinInProgress()
    }

}
