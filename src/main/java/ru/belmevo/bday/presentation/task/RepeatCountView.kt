/*
 * Shows one marker per repetition in a wrapping row. setup must run first, because it stores the
 * adapter and gives the inner list a flexbox layout and spacing. Until then the adapter is null,
 * so updateRepeatCount does nothing.
 */
package ru.belmevo.bday.presentation.task

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.bday2.RepeatCountAdapter
import app.viewbinding.NonTouchableListBinding
import app.slider.FlexboxSpacingItemDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kz.belmevo.android.app.R

class RepeatCountView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private val binding = NonTouchableListBinding.inflate(LayoutInflater.from(context), this)

    private var adapter: RepeatCountAdapter? = null

    fun updateRepeatCount(total: Int, completed: Int?) {
        val completedValue = completed ?: 0
        // The first completedValue items are marked as done
        val items = List(total) { it < completedValue }
        adapter?.submitList(items)
    }

    fun setup(repeatCountViewAdapter: RepeatCountAdapter) {
        adapter = repeatCountViewAdapter

        binding.recyclerView.apply {
            adapter = repeatCountViewAdapter
            // Items run left to right and wrap onto new lines instead of scrolling sideways.
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            val verticalSpaceBetweenItems =
                resources.getDimensionPixelSize(R.dimen.recycler_view_repeat_count_vertical_space)
            val horizontalSpaceBetweenItems =
                resources.getDimensionPixelSize(R.dimen.recycler_view_repeat_count_horizontal_space)
            addItemDecoration(
                FlexboxSpacingItemDecoration(
                    horizontalSpaceBetweenItems,
                    verticalSpaceBetweenItems,
                )
            )
        }
    }
}
