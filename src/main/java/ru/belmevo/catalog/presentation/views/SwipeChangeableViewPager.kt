/*
 * ViewPager whose swipe paging can be switched off: while userInputEnabled is false, both touch
 * hooks return false, so the pager neither intercepts nor handles gestures.
 */
package ru.belmevo.catalog.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeChangeableViewPager: ViewPager {

    var userInputEnabled = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (userInputEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            // Not intercepting leaves child views free to receive the gesture.
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (userInputEnabled) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }
}
