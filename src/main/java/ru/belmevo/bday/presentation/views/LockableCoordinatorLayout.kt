/*
 * CoordinatorLayout whose interception of touch gestures can be switched off with touchEnabled;
 * while it is false, touches always go to the children.
 */
package ru.belmevo.bday.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

class LockableCoordinatorLayout(
    context: Context, attrs: AttributeSet
) : CoordinatorLayout(context, attrs) {

    var touchEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The check short-circuits, so while touch is disabled the CoordinatorLayout interception
        // logic is not run at all.
        return touchEnabled && super.onInterceptTouchEvent(ev)
    }
}
