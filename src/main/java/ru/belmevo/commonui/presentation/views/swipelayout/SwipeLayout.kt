/*
 * Turns horizontal drags into translationX changes on the content view and settles each gesture as
 * open, closed or delete. onInterceptTouchEvent takes the gesture away from child views once a
 * horizontal move passes the touch slop. onTouchEvent then moves the content and, on release,
 * picks the end state. downX and startOffset are shared between the two handlers, and open and
 * close notify swipeListener only when the opened flag changes.
 */
package ru.belmevo.commonui.presentation.views.swipelayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A row whose top (last) child slides left to uncover the action views under it (the first
 * child, laid out at the end). Swiping further than half the row counts as delete.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * onOpen and onClose fire only when opened flips; onDelete fires on every release past the
     * delete threshold.
     */
    interface SwipeListener {
        fun onOpen()
        fun onDelete()
        fun onClose()
    }

    var swipeListener: SwipeListener? = null

    /**
     * Minimum horizontal travel in pixels before a press counts as a drag rather than a tap on a
     * child.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Set on ACTION_DOWN by whichever handler sees it, then read on each move.
     */
    private var downX = 0f
    private var startOffset = 0f
    private var dragging = false
    /**
     * Last reported state, so that repeated open or close calls stay silent; dragging alone never
     * changes it.
     */
    private var opened = false

    /**
     * Null with fewer than two children, so no drag starts and touches fall through to
     * FrameLayout.
     */
    private val content: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null
    private val actionsWidth: Int get() = if (childCount > 1) getChildAt(0).width else 0

    /** 0 closes the row, any other value opens it. */
    fun setSwipeState(state: Int) {
        if (state == 0) close() else open()
    }

    fun open() {
        content?.translationX = -actionsWidth.toFloat()
        if (!opened) {
            opened = true
            swipeListener?.onOpen()
        }
    }

    fun close() {
        content?.translationX = 0f
        if (opened) {
            opened = false
            swipeListener?.onClose()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startOffset = content?.translationX ?: 0f
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && content != null && abs(ev.x - downX) > touchSlop) {
                dragging = true
                // Stops ancestors from intercepting the rest of this horizontal gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Returning true from here on sends later events to onTouchEvent instead of the children.
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val view = content ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                startOffset = view.translationX
            }
            MotionEvent.ACTION_MOVE -> {
                dragging = true
                // Clamped to [-width, 0], so the row only moves left and by at most its own width;
                // startOffset -200, downX 500, x 350 gives -350.
                view.translationX = (startOffset + event.x - downX).coerceIn(-width.toFloat(), 0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                val offset = -view.translationX
                when {
                    // With width 1000 and actionsWidth 200, offset 600 deletes, 150 opens (over
                    // 100) and 80 closes; delete parks the content at the open position and leaves
                    // opened as it was.
                    offset > width / 2f && offset > actionsWidth -> {
                        view.translationX = -actionsWidth.toFloat()
                        swipeListener?.onDelete()
                    }
                    offset > actionsWidth / 2f -> open()
                    else -> close()
                }
            }
        }
        // Always consumes, so the rest of the gesture keeps arriving here.
        return true
    }
}
