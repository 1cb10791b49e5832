/*
 * RewardsView is a ConstraintLayout that inflates its own rewards layout and then, through
 * bindRewards, wires a given adapter into its RecyclerView. That RecyclerView gets a wrapping
 * Flexbox layout and pixel spacing taken from dimension resources.
 */
package ru.belmevo.bday.presentation.rewards

import adapters.RewardsAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayoutManager
import kz.belmevo.android.app.R
import ru.belmevo.bday.databinding.BdayViewRewardsBinding
import app.slider.FlexboxSpacingItemDecoration

class RewardsView(context: Context, attributeSet: AttributeSet?) :
	ConstraintLayout(context, attributeSet, 0) {

	val binding: BdayViewRewardsBinding
	/**
	 * Reading this before bindRewards has run throws UninitializedPropertyAccessException.
	 */
	lateinit var adapter: RewardsAdapter

	/**
	 * maxColumns is handed to the adapter, while maxRows caps the number of Flexbox lines.
	 */
	fun bindRewards(rewardsAdapter: RewardsAdapter, maxRows: Int, maxColumns: Int) {
		this.adapter = rewardsAdapter
		rewardsAdapter.columns = maxColumns
		with(binding.recyclerViewRewards) {
			rewardsAdapter.also(this::setAdapter)
			layoutManager = FlexboxLayoutManager(context).apply {
				// Flex direction 0 is row and wrap 1 is wrap, so items fill a row and then
				// continue on the next one.
				setFlexDirection(0)
				setFlexWrap(1)
				// Only relayout when the value actually changes
				if (maxLine != maxRows) {
					maxLine = maxRows
					requestLayout()
				}
			}
			val topDecoration = resources.getDimensionPixelSize(R.dimen.recycler_view_rewards_vertical_space)
			val leftDecoration = resources.getDimensionPixelSize(R.dimen.recycler_view_rewards_horizontal_space)
			addItemDecoration(FlexboxSpacingItemDecoration(leftDecoration, topDecoration))
		}
	}

	init {
		// Inflating with this as the root attaches the layout's children directly, so binding to
		// this can then find them.
		LayoutInflater.from(context).inflate(R.layout.bday_view_rewards, this)
		binding = BdayViewRewardsBinding.bind(this)
	}
}
