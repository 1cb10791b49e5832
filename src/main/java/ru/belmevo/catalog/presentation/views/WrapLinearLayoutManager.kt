package ru.belmevo.catalog.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Recycler
import kotlin.math.min

internal class WrapLinearLayoutManager(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) :
    LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /** Backing size cache - allocate once. */
    private val childSizes = IntArray(2)

    /** Arbitrary default size for empty views.  */
    private val defaultChildSize = 100

    /**
     * Measures the children so that the layout wraps its content, unless both dimensions
     * are exact, in which case the default measuring is used.
     */
    override fun onMeasure(
        recycler: Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val widthMode = MeasureSpec.getMode(widthSpec)
        val heightMode = MeasureSpec.getMode(heightSpec)

        val maxWidth = MeasureSpec.getSize(widthSpec)
        val maxHeight = MeasureSpec.getSize(heightSpec)

        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }

        val widthBounded = widthMode != MeasureSpec.UNSPECIFIED
        val heightBounded = heightMode != MeasureSpec.UNSPECIFIED
        val widthExact = widthMode == MeasureSpec.EXACTLY
        val heightExact = heightMode == MeasureSpec.EXACTLY

        // Unspecified measure spec passed to children along the scrolling axis.
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val vertical = orientation == VERTICAL

        // Seed sizes are used only while the cache is empty, after creation or an orientation
        // change. For example, vertical with maxWidth 1080 seeds 1080x100.
        if (childSizes[0] == 0 && childSizes[1] == 0) {
            if (vertical) {
                childSizes[0] = maxWidth
                childSizes[1] = defaultChildSize
            } else {
                childSizes[0] = defaultChildSize
                childSizes[1] = maxHeight
            }
        }

        // Discards scrap and cached views before the children are measured.
        recycler.clear()

        val childCount: Int = state.itemCount
        // The loop runs over adapter items, so children are measured even before any are
        // attached.
        val childLimit: Int = childCount
        // Expand each child in turn.
        var used = 0
        var largest = 0
        for (i in 0 until childLimit) {
            if (vertical) {
                // Positions past the item count reuse the previous child's cached size.
                if (i < childCount) {
                    // If the child will be created, re-measure with the correct arguments.
                    measureChildSize(recycler, i, maxWidth, unspecified, childSizes)
                }

                // Scroll-axis sizes are summed, for example three 150px rows give used = 450. The
                // cross axis takes only the first child's size.
                used += childSizes[1]
                if (i == 0) {
                    largest = childSizes[0]
                }
            } else {
                // No sense measuring children that may never be created.
                if (i < childCount) {
                    // If the child will be created, re-measure with the correct arguments.
                    measureChildSize(recycler, i, unspecified, maxHeight, childSizes)
                }

                used += childSizes[0]
                if (i == 0) {
                    largest = childSizes[1]
                }
            }

            // && binds tighter than ||, so either orientation stops once its summed size reaches a
            // bounded limit.
            if (vertical && heightBounded && used >= maxHeight || !vertical && widthBounded && used >= maxWidth) {
                // Fast path: we've gotten what we want, break here.
                break
            }
        }

        // Set our own dimensions based on children (but preserve any dictated measurements).
        val width: Int
        val height: Int
        if (widthExact) {
            width = maxWidth
        } else {
            val childWidth: Int = if (vertical) largest else used
            val desired: Int = paddingLeft + paddingRight + childWidth
            // For example, padding 16+16 plus used 500 gives 532. Under AT_MOST 400 the width
            // becomes 400.
            width = if (widthBounded) {
                // Bounded by RV measurements, can't be bigger than those bounds.
                min(desired, maxWidth)
            } else {
                // Unbounded: use the desired size.
                desired
            }
        }

        if (heightExact) {
            height = maxHeight
        } else {
            val childHeight: Int = if (vertical) used else largest
            val desired = paddingTop + paddingBottom + childHeight
            height = if (heightBounded) {
                min(desired, maxHeight)
            } else {
                desired
            }
        }

        setMeasuredDimension(width, height)
    }

    /**
     * Resetting the cache makes the next measure reseed it for the new axis.
     */
    override fun setOrientation(orientation: Int) {
        if (getOrientation() != orientation) {
            // Clear our old orientation cache when our orientation changes.
            childSizes[0] = 0
            childSizes[1] = 0
        }

        super.setOrientation(orientation)
    }

    /**
     * Measure a single child, populating `outSize` with the width and height (including
     * margins) of the view.
     */
    private fun measureChildSize(
        recycler: Recycler,
        position: Int, widthSpec: Int,
        heightSpec: Int,
        outSize: IntArray
    ) {
        val view: View = recycler.getViewForPosition(position)
        val lp = view.layoutParams as RecyclerView.LayoutParams

        // Parent padding.
        val hPadding: Int = paddingLeft + paddingRight
        val vPadding: Int = paddingTop + paddingBottom

        // Child margins.
        val hMargin: Int = lp.leftMargin + lp.rightMargin
        val vMargin: Int = lp.topMargin + lp.bottomMargin

        // Parent padding and child margins are taken out of the available space. The caller passes
        // UNSPECIFIED along the scrolling axis.
        view.measure(
            getChildMeasureSpec(widthSpec, getWidthMode(), hPadding + hMargin, lp.width, canScrollHorizontally()),
            getChildMeasureSpec(heightSpec, getHeightMode(), vPadding + vMargin, lp.height, canScrollVertically()),
        )
        // Index 0 holds the width and index 1 the height. Both include item-decoration insets and
        // margins.
        outSize[0] = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
        outSize[1] = getDecoratedMeasuredHeight(view) + lp.bottomMargin + lp.topMargin

        // The view is only measured here and goes back to the recycler for reuse.
        recycler.recycleView(view)
    }
}
