package y0

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FlingAnimation

/** A horizontal fling of a chart's scroll position (androidx FlingAnimation on SCROLL_X), between minValue and maxValue. */
class ChallengeChartStyle(view: View) {

    private val fling = FlingAnimation(view, DynamicAnimation.SCROLL_X)

    var velocity = 0f
    var minValue = 0f
    var maxValue = 0f

    fun start() = fling.setStartVelocity(velocity).setMinValue(minValue).setMaxValue(maxValue).start()

    fun cancel() = fling.cancel()
}
