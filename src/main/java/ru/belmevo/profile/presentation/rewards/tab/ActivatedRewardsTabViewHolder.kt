/*
 * Tab holder for activated rewards: after the base class receives the list, it shows or hides the
 * scroll view depending on whether the list is empty, and fills the empty state with
 * activated-specific texts and a button that calls the listener's onBackClick.
 */
package ru.belmevo.profile.presentation.rewards.tab

import android.view.ViewGroup
import androidx.core.view.isVisible
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import app.rewards.ui.RewardActionListener
import app.rewards.RewardsTabViewHolder as BaseRewardsTabViewHolder
import ru.belmevo.profile.data.model.Reward

internal class ActivatedRewardsTabViewHolder(
    parent: ViewGroup,
    getMenuMarginBottom: () -> Int,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    dateFormatter: ProfileDateFormatter,
    private val rewardItemsActions: RewardActionListener
) : BaseRewardsTabViewHolder(parent, getMenuMarginBottom, diffUtilItemCallbackFactory, dateFormatter, rewardItemsActions) {

    override fun setRewards(list: List<Reward>) {
        with(binding) {
            super.setRewards(list)
            // True only for an empty list, so any reward at all hides the scroll view.
            scrollView.isVisible = list.isEmpty()
            emptyView.apply {
                setEmptyTitle(R.string.rewards_activated_empty_title)
                setEmptyComment(R.string.rewards_activated_empty_message)
                // Set again on every setRewards call; each click goes to the listener's
                // onBackClick.
                setEmptyButton(R.string.rewards_activated_reward_button_text) {
                    rewardItemsActions.onBackClick()
                }
            }
        }
    }
}
