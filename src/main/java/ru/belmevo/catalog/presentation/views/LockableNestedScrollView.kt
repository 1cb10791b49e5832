/*
 * A NestedScrollView whose scrolling can be switched off through scrollingEnabled. When it is
 * false, the view never intercepts touches from its children and rejects ACTION_DOWN, so it never
 * begins handling a new gesture. Later events of a gesture it already owns still reach
 * NestedScrollView unchanged.
 */
package ru.belmevo.catalog.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : NestedScrollView(context, attrs) {

    var scrollingEnabled: Boolean = true
        set(value) {
            field = value
        }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return scrollingEnabled && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false for ACTION_DOWN means this view receives no further events of that
        // gesture.
        return if (ev.action == MotionEvent.ACTION_DOWN) {
            scrollingEnabled && super.onTouchEvent(ev)
        } else {
            super.onTouchEvent(ev)
        }
    }
}
