/*
 * Slides a snackbar view along Y into place, starting either above or below by its height plus an
 * offset. Listeners null the animator fields when an animation ends, which Android also reports
 * after a cancel. The nulled fields then serve as the running state that isAnimating reads. After
 * that the view's visibility is set and the stored end action runs.
 */
package app.snackbar.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import com.vk.core.extensions.j
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

public class SnackbarSlideAnimator(
    private val content: View,
    private val slideDown: Boolean,
    private val offset: Int
) {
    public var slideAnimator: ValueAnimator? = null
    public var fadeAnimator: ValueAnimator? = null
    private val handler: Handler = Handler(Looper.getMainLooper())
    public var showEndAction: (() -> Unit)? = null
    public var hideEndAction: (() -> Unit)? = null

    private companion object {
        @Deprecated("")
        private val showInterpolator: LinearOutSlowInInterpolator = LinearOutSlowInInterpolator()
        @Deprecated("")
        private val hideInterpolator: FastOutLinearInInterpolator = FastOutLinearInInterpolator()
    }

    private inner class EndActionListener(private val endAction: (() -> kotlin.Unit)?) : AnimatorListenerAdapter() {
        public override fun onAnimationEnd(animation: Animator) {
            slideAnimator = null
            fadeAnimator = null
            endAction?.invoke()
        }
    }

    private inner class VisibilityListener(private val visibility: Int) : AnimatorListenerAdapter() {
        public override fun onAnimationEnd(animation: Animator) {
            slideAnimator = null
            fadeAnimator = null
            content.visibility = visibility
        }
    }

    public fun isAnimating(): Boolean {
        // True while a slide is running, or when content.j() holds and no fade animator is set.
        return slideAnimator != null || (content.j() && fadeAnimator == null)
    }

    public fun show() {
        // Start fully off-screen, above or below depending on the slide direction
        val i: Int = content.height + offset
        val f: Float = i.toFloat()
        val f2: Float
        // With height 100 and offset 16, sliding down starts at -116 and sliding up starts at 116,
        // both ending at 0; a height still 0 before layout leaves only the offset.
        if (slideDown) {
            f2 = -f
        } else {
            f2 = f
        }
        content.visibility = View.VISIBLE
        val slideAnimator: ObjectAnimator = ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, f2, 0f)
        // Listeners run in the order they were added, so visibility is set and the fields are
        // cleared before the end action.
        slideAnimator.addListener(VisibilityListener(View.VISIBLE))
        // The listener captures showEndAction as it is now, so assigning it after show() does not
        // change this slide.
        slideAnimator.addListener(EndActionListener(showEndAction))
        slideAnimator.duration = 250
        slideAnimator.interpolator = showInterpolator
        this.slideAnimator = slideAnimator
        slideAnimator.start()
    }
}
