/*
 * Abstract swipe strategy that ties the base hooks to the view's vertical translation: e reads
 * translationY, d returns 250L, and f writes each animated value back. Subclasses cannot change
 * these three because they are final.
 */
package ui.floating.swipe

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import com.vk.core.ui.floating_view.swipes.BaseSwipeStrategy

internal abstract class TranslationSwipeStrategy(
    onTouch: (MotionEvent) -> Unit,
    onRelease: (MotionEvent) -> Unit,
    onSwiped: (View) -> Unit,
    onDismiss: (View) -> Unit,
    startOffset: Float,
    endOffset: Float,
) : BaseSwipeStrategy(
    onTouch,
    onRelease,
    onSwiped,
    onDismiss,
    startOffset,
    endOffset
) {

    final override fun e(view: View) = view.translationY

    final override fun d() = 250L

    final override fun f(view: View, animator: ValueAnimator) {
        // The cast assumes the animator yields Float values; any other type throws
        // ClassCastException.
        view.translationY = animator.animatedValue as Float
    }
}
