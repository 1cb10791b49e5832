/*
 * Wraps CoordinatorLayout so that a flag can stop it from intercepting touches, which lets events
 * pass straight through to its children.
 */
package ru.belmevo.game.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Координатор, перехват касаний которого можно отключить
 */
class LockableCoordinatorLayout(context: Context, attrs: AttributeSet) : CoordinatorLayout(context, attrs) {

    var touchEnabled: Boolean = true

    /**
     * When touchEnabled is false, the parent's interception logic is skipped entirely and false is
     * returned.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = touchEnabled && super.onInterceptTouchEvent(ev)
}
