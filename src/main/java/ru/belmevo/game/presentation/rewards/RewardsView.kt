/*
 * Shows rewards as wrapping rows in a RecyclerView and hides itself whenever the list is empty.
 * setupAdapter must run before setRewards, since setRewards only forwards the list to the adapter
 * stored there; earlier lists are dropped, though visibility still updates. Items lay out in a
 * flexbox row that wraps to new lines, with gaps taken from dimension resources.
 */
package ru.belmevo.game.presentation.rewards

import adapters.RewardsAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import kz.belmevo.android.app.R
import ru.belmevo.game.databinding.GameViewRewardsBinding
import app.slider.FlexboxSpacingItemDecoration

class RewardsView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    private val binding: GameViewRewardsBinding
    private var adapter: RewardsAdapter? = null

    init {
        // Inflates the layout with this view as the parent.
        binding = GameViewRewardsBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setRewards(rewards: List<Reward>) {
        adapter?.submitList(rewards)
        isVisible = rewards.isNotEmpty()
    }

    fun setupAdapter(
        rewardsAdapter: RewardsAdapter,
        justifyContent: Int,
        adapterType: Int,
    ) {
        this.adapter = rewardsAdapter
        rewardsAdapter.adapterType = adapterType
        with(binding.recyclerViewRewards) {
            this.adapter = rewardsAdapter
            layoutManager = FlexboxLayoutManager(context).apply {
                setFlexDirection(FlexDirection.ROW)
                setFlexWrap(FlexWrap.WRAP)
                // justifyContent comes from the caller as a flexbox JustifyContent constant and
                // sets how each row's items are spaced.
                setJustifyContent(justifyContent)
            }

            val spaceInPixelsV = resources.getDimensionPixelSize(R.dimen.game_recycler_view_rewards_vertical_space)
            val spaceInPixelsH = resources.getDimensionPixelSize(R.dimen.game_recycler_view_rewards_horizontal_space)
            // Each call adds another decoration on top of any earlier one.
            addItemDecoration(FlexboxSpacingItemDecoration(spaceInPixelsH, spaceInPixelsV))
        }
    }
}
