/*
 * Wraps one bought reward and its holder, so calling it forwards that reward to the holder's
 * onRewardBadgeClick listener.
 */
package ru.belmevo.profile.presentation.rewards.list

import ru.belmevo.profile.data.model.Reward

internal class PurchasedWithTextBadgeClick(
    private val holder: PurchasedWithTextRewardTypeViewHolder,
    private val reward: Reward
) : () -> Unit {
    override fun invoke() = holder.rewardItemsActions.onRewardBadgeClick(reward)
}
