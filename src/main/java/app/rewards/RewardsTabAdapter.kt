/*
 * Pages the rewards screen into tabs, where each adapter item is the whole reward list for one
 * tab. getItemViewType maps a position to a view type, onCreateViewHolder builds the matching
 * holder with the shared dependencies, and onBindViewHolder hands that tab's list to setRewards.
 */
package app.rewards

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import app.rewards.ui.RewardActionListener
import profile.ProfileDateFormatter
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.profile.data.model.Reward
import ru.belmevo.profile.presentation.rewards.tab.ActivatedRewardsTabViewHolder
import ui.adapter.BaseListAdapter

class RewardsTabAdapter(
    private val resourcesRepository: ResourcesRepository,
    private val dateFormatter: ProfileDateFormatter,
    private val diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
) : BaseListAdapter<List<Reward>, RecyclerView.ViewHolder>() {

    /**
     * Both this and getMenuMarginBottom must be assigned before the first holder is created, since
     * onCreateViewHolder reads them and an unset lateinit throws on access.
     */
    lateinit var rewardItemsActions: RewardActionListener

    lateinit var getMenuMarginBottom: () -> Int

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        1 -> AvailableRewardsTabViewHolder(
            parent = parent,
            getMenuMarginBottom = getMenuMarginBottom,
            diffUtilItemCallbackFactory = diffUtilItemCallbackFactory,
            dateFormatter = dateFormatter,
            rewardItemsActions = rewardItemsActions
        )

        2 -> ActivatedRewardsTabViewHolder(
            parent = parent,
            getMenuMarginBottom = getMenuMarginBottom,
            diffUtilItemCallbackFactory = diffUtilItemCallbackFactory,
            dateFormatter = dateFormatter,
            rewardItemsActions = rewardItemsActions
        )

        else -> throw IllegalStateException("Implement type")
    }

    /**
     * The holder is cast to RewardsTabViewHolder, and getItem(position) supplies the List<Reward>
     * for that tab.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = (holder as RewardsTabViewHolder).setRewards(getItem(position))

    // Tab at position 0 shows available rewards (type 1), position 1 activated ones (type 2)
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> 1
        // Positions past 1 reach the else branch and throw, so at most two tab lists may be
        // submitted.
        1 -> 2
        else -> throw IllegalStateException("Implement type")
    }
}
