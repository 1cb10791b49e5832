/*
 * Shows a row of repeat markers in a non-touchable list. setup must run first to give the list its
 * adapter and flexbox spacing. setRepeatCount then submits one Boolean per marker through that
 * same adapter, and does nothing if setup has not run.
 */
package ru.belmevo.game.presentation.task

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.viewbinding.NonTouchableListBinding
import app.slider.FlexboxSpacingItemDecoration
import kz.belmevo.android.app.R

class RepeatCountView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private val binding = NonTouchableListBinding.inflate(LayoutInflater.from(context), this)
    private var adapter: TaskUiDependency? = null

    fun setup(repeatCountViewAdapter: TaskUiDependency) {
        adapter = repeatCountViewAdapter
        binding.recyclerView.apply {
            adapter = repeatCountViewAdapter

            val verticalSpace = resources
                .getDimensionPixelSize(R.dimen.game_recycler_view_repeat_count_vertical_space)

            val horizontalSpace = resources
                .getDimensionPixelSize(R.dimen.game_recycler_view_repeat_count_horizontal_space)

            addItemDecoration(FlexboxSpacingItemDecoration(horizontalSpace, verticalSpace))
        }
    }

    // Shows count items, the first repeatCount of them marked as done.
    fun setRepeatCount(count: Int, repeatCount: Int?) {
        val repeatCount = repeatCount ?: 0
        val items = buildList {
            // Count 4 with repeatCount 2 gives true, true, false, false. A null repeatCount counts
            // as 0, so every marker is false, and a count of 0 gives an empty list.
            repeat(count) { taskCount ->
                add(taskCount + 1 <= repeatCount)
            }
        }
        adapter?.submitList(items)
    }
}
