/*
 * Wraps one bought reward and its holder, so calling it forwards that reward to the holder's
 * onRewardInfoClick listener.
 */
package ru.belmevo.profile.presentation.rewards.list

import ru.belmevo.profile.data.model.Reward

internal class PurchasedWithLinkInfoClick(
    private val holder: PurchasedWithLinkRewardTypeViewHolder,
    private val reward: Reward
) : () -> Unit {
    override fun invoke() = holder.rewardItemsActions.onRewardInfoClick(reward)
}
