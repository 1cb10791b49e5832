/*
 * A horizontal RecyclerView with two modes switched by sticky. In sticky mode a LinearSnapHelper
 * snaps items to the centre, and StickyLayoutManager pads both sides by half the free width so
 * that even the first and last items can be centred. Otherwise a plain linear layout with spacing
 * decorations is used. One scroll listener reports the snapped adapter position when scrolling
 * stops and rescales children while scrolling, and in sticky mode the scale effect also runs after
 * each layout, shrinking items by their distance from the centre.
 */
package com.vk.auth.ui.fastlogin

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max

internal class StickyRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val snapHelper = LinearSnapHelper()
    /**
     * A single instance for the whole life of the view: it is added on attach, removed on detach,
     * and its enabled flag follows sticky.
     */
    private val scrollListener = SnapScrollListener(snapHelper)
    private val spacingDecoration = SpacingItemDecoration()

    // The setter stores the value and reconfigures the view.
    var sticky: Boolean = true
        set(value) {
            field = value
            scrollListener.enabled = value
            if (value) {
                snapHelper.attachToRecyclerView(this)
                layoutManager = StickyLayoutManager(context)
                // layoutParams is null until a parent assigns them, for example during init, so
                // the width is only changed when they exist.
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                setHasFixedSize(true)
            } else {
                snapHelper.attachToRecyclerView(null)
                layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
                // Removing before adding keeps the decoration from being registered twice when
                // sticky is set to false repeatedly, which would double the spacing.
                removeItemDecoration(spacingDecoration)
                addItemDecoration(spacingDecoration)
                layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                setHasFixedSize(false)
            }
            requestLayout()
        }

    init {
        // The property initializer does not run the setter, so this assignment is what installs
        // the snap helper and StickyLayoutManager.
        sticky = true
        // Calls the superclass directly so the initial position is set instantly instead of
        // through the overridden smooth scroll.
        super.scrollToPosition(0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnScrollListener(scrollListener)
        if (!sticky) {
            // The decoration is dropped on every detach, so non-sticky mode has to add it back
            // here, again removing first to avoid a duplicate.
            removeItemDecoration(spacingDecoration)
            addItemDecoration(spacingDecoration)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnScrollListener(scrollListener)
        removeItemDecoration(spacingDecoration)
    }

    override fun scrollToPosition(position: Int) {
        if (sticky) {
            // In sticky mode the jump is animated by StickyLayoutManager with
            // FastLoginSmoothScroller; a null state is passed.
            layoutManager?.smoothScrollToPosition(this, null, position)
        } else {
            super.scrollToPosition(position)
        }
    }

    fun setOnSnapPositionChangeListener(listener: OnSnapPositionChangeListener?) {
        scrollListener.onSnapPositionChangeListener = listener
    }

    private inner class SnapScrollListener(private val snapHelper: LinearSnapHelper) : OnScrollListener() {
        var enabled: Boolean = true

        /**
         * Starts at -1, the same value as RecyclerView.NO_POSITION, so the first idle snap to a
         * real item is reported.
         */
        private var snapPosition: Int = -1

        var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (!enabled) return
            if (newState == SCROLL_STATE_IDLE) {
                val layoutManager = recyclerView.layoutManager
                val snapView = layoutManager?.let(snapHelper::findSnapView)
                // When no view is snapped, NO_POSITION is stored and reported like any other
                // change.
                val snapPosition = snapView?.let { layoutManager?.getPosition(it) } ?: RecyclerView.NO_POSITION
                if (snapPosition != this.snapPosition) {
                    this.snapPosition = snapPosition
                    onSnapPositionChangeListener?.onSnapPositionChange(snapPosition)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!enabled) return
            this@StickyRecyclerView.applyScaleEffect()
        }
    }

    interface OnSnapPositionChangeListener {
        fun onSnapPositionChange(snapPosition: Int)
    }

    private class SpacingItemDecoration : ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
            outRect.left = SPACING
            outRect.right = SPACING

            val position = parent.getChildAdapterPosition(view)
            // Outer edges get double spacing so they match the gap between items: with SPACING
            // 24px, the first item's left is 48px, and two neighbours give 24 + 24 = 48px between
            // them.
            if (position == 0) {
                outRect.left += outRect.left
            }
            // With no adapter this compares against -1, which never matches a real position.
            if (position == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.right += outRect.right
            }
        }
    }

    private inner class StickyLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

        override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: State?, position: Int) {
            FastLoginSmoothScroller(recyclerView?.context).apply {
                targetPosition = position
            }.also { scroller ->
                startSmoothScroll(scroller)
            }
        }

        override fun getPaddingLeft(): Int {
            // Centres the first laid-out child in its parent: a 1080px container and a 360px child
            // give 360px padding on each side.
            val view = getChildAt(0) ?: return 0
            val container = view.parent as? View ?: return 0
            return (container.measuredWidth - view.measuredWidth) / 2
        }

        /**
         * Reads paddingLeft, which calls the overridden getPaddingLeft, so both sides stay equal.
         */
        override fun getPaddingRight(): Int = paddingLeft

        override fun onLayoutCompleted(state: State?) {
            super.onLayoutCompleted(state)
            applyScaleEffect()
        }
    }

    companion object {
        /**
         * 12dp rounded up to whole pixels, using the system display density instead of the view's
         * context.
         */
        private val SPACING = ceil(12 * Resources.getSystem().displayMetrics.density).toInt()

        /**
         * Scale falls linearly with the distance of the child's centre from the view centre and
         * never drops below 0.6: for a 1080px view the centre is 540, so a child centred 100px
         * away gets 1 - 1.9 * 100 / 540 ≈ 0.648, and at about 114px or more it is clamped to 0.6.
         */
        fun RecyclerView.applyScaleEffect() {
            val layoutManager = layoutManager ?: return
            val layoutWidth = measuredWidth
            val viewCenterX = layoutWidth / 2F
            val scaleInterpolator = 1.9F
            val scaleFactor = 0.6F

            for (i in 0 until layoutManager.childCount) {
                val child = layoutManager.getChildAt(i) ?: continue
                val left = child.left + child.measuredWidth / 2F

                val distanceFromCenter = abs(viewCenterX - left)
                val scale = max(scaleFactor, 1 - scaleInterpolator * distanceFromCenter / viewCenterX)

                child.scaleX = scale
                child.scaleY = scale
            }
        }
    }
}
