/*
 * Draws a group title above the first item of each run of items sharing the same source in the
 * adapter's current list. A single inflated text view is measured at construction, and its height
 * is reserved as top spacing in getItemOffsets for group-start items. In onDraw that view is laid
 * out across the parent's width, given the group's title, and drawn on a canvas shifted to just
 * above the item. Both steps use isGroupStart, so reserved space and drawn headers match.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.filter

import app.zenridex.filter.ZenriDexFilterAdapter
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding

class FilterItemHeaderDecorator(parent: RecyclerView, val adapter: ZenriDexFilterAdapter) :
    RecyclerView.ItemDecoration() {

    private val binding by lazy {
        SingleTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    init {
        // Measuring with both sizes unspecified gives measuredHeight a value before any draw, so
        // getItemOffsets can reserve space from the first layout pass.
        binding.text.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        if (isGroupStart(adapterPosition)) {
            outRect.top = binding.text.measuredHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        binding.text.layout(parent.left, 0, parent.right, binding.text.measuredHeight)
        for (i in 0 until (parent.layoutManager?.childCount ?: parent.childCount)) {
            val view = parent.getChildAt(i)
            val adapterPosition = parent.getChildAdapterPosition(view)
            if (isGroupStart(adapterPosition)) {
                // The adapter position is used directly as an index into currentList, which
                // isGroupStart has already read.
                binding.text.setText(adapter.currentList[adapterPosition].source.titleRes)
                val top = view.top
                canvas.save()
                // Measures again after the text changes, so a new title gets its own height.
                binding.text.measure(0, 0)
                val headerHeight = binding.text.measuredHeight
                // Draw the header right above the first item of its group
                canvas.translate(0f, (top - headerHeight).toFloat())
                binding.text.draw(canvas)
                canvas.restore()
            }
        }
    }

    /**
     * For sources [TYPE, TYPE, SERVICE], positions 0 and 2 are starts, since index -1 yields null.
     * A detached view's position of -1 compares null with null and is not a start.
     */
    fun isGroupStart(i: Int): Boolean {
        val currentList = adapter.currentList
        return currentList.getOrNull(i - 1)?.source != currentList.getOrNull(i)?.source
    }
}
