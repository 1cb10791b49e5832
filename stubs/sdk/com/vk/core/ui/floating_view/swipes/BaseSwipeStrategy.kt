// Stands in for the VK kit's swipe strategy of its floating views (com.vk.core.ui.floating_view.swipes.BaseSwipeStrategy,
// not served), under its R8 names: the callbacks and offsets a strategy is made with ([a]..[f], in the constructor's
// order: touched, released, swiped, dismissed, start and end offset), what a touch ([a]) and a move ([b]) do, the view's
// current offset ([e]), the settle animation's length ([d]) and how an animation step moves the view ([f]). No floating
// view of the kit is made here, so no swipe is ever handled.
package com.vk.core.ui.floating_view.swipes

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View

abstract class BaseSwipeStrategy(
    @JvmField val a: (MotionEvent) -> Unit,
    @JvmField val b: (MotionEvent) -> Unit,
    @JvmField val c: (View) -> Unit,
    @JvmField val d: (View) -> Unit,
    @JvmField val e: Float,
    @JvmField val f: Float,
) {
    open fun a(view: View, event: MotionEvent) {}

    open fun b(view: View, event: MotionEvent) {}

    abstract fun e(view: View): Float

    abstract fun d(): Long

    abstract fun f(view: View, animator: ValueAnimator)
}
