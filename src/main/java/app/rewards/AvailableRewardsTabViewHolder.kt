/*
 * Tab page for available rewards: it reuses the shared tab holder's list handling and adds the
 * empty-state texts for this tab.
 */
package app.rewards

import android.view.ViewGroup
import androidx.core.view.isGone
import diffutil.DiffUtilItemCallbackFactory
import app.rewards.ui.RewardActionListener
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import ru.belmevo.profile.data.model.Reward

class AvailableRewardsTabViewHolder(
    parent: ViewGroup,
    getMenuMarginBottom: () -> Int,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    dateFormatter: ProfileDateFormatter,
    rewardItemsActions: RewardActionListener,
) : RewardsTabViewHolder(
    parent = parent,
    getMenuMarginBottom = getMenuMarginBottom,
    diffUtilItemCallbackFactory = diffUtilItemCallbackFactory,
    dateFormatter = dateFormatter,
    rewardItemsActions = rewardItemsActions
) {

    override fun setRewards(list: List<Reward>) {
        with(binding) {
            super.setRewards(list)
            // super.setRewards runs first so the nested list adapter gets the new data; then the
            // scroll view is hidden whenever there is at least one reward and shown only for an
            // empty list.
            scrollView.isGone = list.isNotEmpty()
            with(emptyView) {
                setEmptyTitle(R.string.rewards_available_empty_title)
                setEmptyComment(R.string.rewards_available_empty_message)
            }
        }
    }
}
