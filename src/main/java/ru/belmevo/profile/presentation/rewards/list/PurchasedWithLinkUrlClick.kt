/*
 * Calling it gives the url of the captured RewardButton to the holder's listener through
 * onUrlClick.
 */
package ru.belmevo.profile.presentation.rewards.list

import ru.belmevo.profile.data.model.RewardButton

internal class PurchasedWithLinkUrlClick(
    private val holder: PurchasedWithLinkRewardTypeViewHolder,
    private val button: RewardButton
) : () -> Unit {
    override fun invoke() = holder.rewardItemsActions.onUrlClick(button.url)
}
