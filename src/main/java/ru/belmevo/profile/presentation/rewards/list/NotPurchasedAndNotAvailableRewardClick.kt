/*
 * Wraps one reward and its holder, so calling it forwards that reward to the holder's
 * onRewardClick listener.
 */
package ru.belmevo.profile.presentation.rewards.list

import ru.belmevo.profile.data.model.Reward

internal class NotPurchasedAndNotAvailableRewardClick(
    private val holder: NotPurchasedAndNotAvailableViewHolder,
    private val reward: Reward
) : () -> Unit {
    override fun invoke() = holder.rewardItemsActions.onRewardClick(reward)
}
