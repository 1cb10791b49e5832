/*
 * Wraps one reward and its holder, so calling it forwards that reward to the holder's
 * onRewardShareClick listener.
 */
package ru.belmevo.profile.presentation.rewards.list

import ru.belmevo.profile.data.model.Reward

internal class NotPurchasedAndAvailableShareClick(
    private val holder: NotPurchasedAndAvailableViewHolder,
    private val reward: Reward
) : () -> Unit {
    override fun invoke() = holder.rewardItemsActions.onRewardShareClick(reward)
}
