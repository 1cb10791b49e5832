/*
 * Swipe strategy that produces no movement: touch events are passed on through the inherited b,
 * while the other overrides return 0f or 0L, or do nothing.
 */
package ui.floating.swipe

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import com.vk.core.ui.floating_view.swipes.BaseSwipeStrategy

internal class CallbackSwipeStrategy(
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

    override fun a(view: View, event: MotionEvent) {
        // The view is ignored; only the raw event is passed to the inherited b.
        b.invoke(event)
    }

    override fun b(view: View, event: MotionEvent) {}

    override fun e(view: View) = 0f

    override fun d() = 0L

    override fun f(view: View, animator: ValueAnimator) {}
}
