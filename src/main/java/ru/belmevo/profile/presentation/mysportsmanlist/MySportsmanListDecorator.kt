/*
 * Draws section headers over a RecyclerView of sportsmen, reusing one header view for every
 * header. getItemOffsets reserves the header's height above adapter position 0 and above the first
 * pending sportsman. onDrawOver then renders that view into each gap. The pending index comes from
 * a sorted copy of the list, so it matches adapter positions only when the adapter lists accepted
 * sportsmen first.
 */
package ru.belmevo.profile.presentation.mysportsmanlist

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SportsmanHeaderBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView
import ru.belmevo.profile.data.model.Sportsman
import profiledata.SportsmanListData

internal class MySportsmanListDecorator(
    parent: EmptyRecyclerView,
    private val sportsmanListData: SportsmanListData
) : RecyclerView.ItemDecoration() {

    private val binding by lazy {
        SportsmanHeaderBinding.inflate(LayoutInflater.from(parent.context), parent)
    }

    init {
        // Measures once at creation so measuredHeight is set before the first draw lays the view
        // out.
        updateHeader(0)
        binding.rootFrame.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != -1 && (position == 0 || position == findFirstPendingIndex())) {
            updateHeader(position)
            // A spec of 0 means size 0 in UNSPECIFIED mode, so this repeats the init measurement;
            // it is redone because updateHeader may have hidden or shown the count line, which
            // changes the height.
            binding.rootFrame.measure(0, 0)
            outRect.top = binding.rootFrame.measuredHeight
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        binding.rootFrame.layout(
            parent.left,
            0,
            parent.right,
            binding.rootFrame.measuredHeight
        )

        val childCount = parent.layoutManager?.childCount ?: parent.childCount
        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            // When position 0 is also the first pending one, a single header shows both the count
            // line and the waiting title.
            if (position != -1 && (position == 0 || position == findFirstPendingIndex())) {
                binding.headerText.setText(
                    if (findFirstPendingIndex() == position) R.string.my_sportsman_list_now_waiting
                    else R.string.my_sportsman_list_already_invited
                )
                updateHeader(position)
                canvas.save()
                binding.rootFrame.measure(0, 0)
                // Shifts the header so its bottom edge meets the child's top, filling the space
                // reserved in getItemOffsets; save and restore keep the shift from reaching the
                // next header.
                canvas.translate(0f, (child.top - binding.rootFrame.measuredHeight).toFloat())
                binding.rootFrame.draw(canvas)
                canvas.restore()
            }
        }
    }

    private fun updateHeader(position: Int) {
        if (position == 0) {
            binding.countText.visibility = View.VISIBLE
            binding.countText.text = binding.rootFrame.resources.getString(
                R.string.my_sportsman_list_total_count_template,
                sportsmanListData.sportsmanList.size,
                sportsmanListData.sportsmanMaxAmount
            )
        } else {
            binding.countText.visibility = View.GONE
        }
    }

    // Accepted sportsmen come first; returns the index of the first not accepted one, or -1.
    private fun findFirstPendingIndex(): Int {
        // The sort is stable and puts true before false, so [pending, accepted, pending] becomes
        // [accepted, pending, pending] and yields 1, while an empty or fully accepted list yields
        // -1.
        return sportsmanListData.sportsmanList.sortedWith(SportsmanComparator())
            .indexOfFirst { sportsman -> !sportsman.isAccepted }
    }

    private class SportsmanComparator : Comparator<Sportsman> {

        override fun compare(o1: Sportsman, o2: Sportsman): Int {
            return compareValues(o2.isAccepted, o1.isAccepted)
        }
    }
}
