/*
 * Shows a reward that is not yet bought and is not available, using the
 * not_purchased_and_not_available layout and the CardBadgeBinding imported as ApiSku. bind fills
 * the title, the price and the badge. It attaches a NotPurchasedAndNotAvailableRewardClick that
 * reports the item to onRewardClick, not onRewardShareClick.
 */
package ru.belmevo.profile.presentation.rewards.list

import android.view.ViewGroup
import app.binding2.CardBadgeBinding as ApiSku
import ru.belmevo.profile.data.model.Reward
import app.format.RuIntegerFormat.formatIntegerRu
import app.rewards.ui.RewardActionListener
import app.rewards.ui.RewardViewHolder
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import by.kirich1409.viewbindingdelegate.viewBinding

internal class NotPurchasedAndNotAvailableViewHolder(
    parent: ViewGroup,
    dateFormatter: ProfileDateFormatter,
    val rewardItemsActions: RewardActionListener,
) : RewardViewHolder(
    // Item view created from the layout inside the parent
    t0_2.g(parent, R.layout.item_reward_not_purchased_and_not_available),
    dateFormatter
) {

    private val binding by viewBinding(ApiSku::bind)

    /** Title, price in points and dates; a tap tells why it is not available yet. */
    fun bind(item: Reward) {
        binding.titleView.text = item.content.title
        // When pointsToBuy is null, the card shows rewards_price filled with formatIntegerRu(0)
        // and does not fail.
        binding.subtitleView.text = itemView.resources.getString(
            R.string.rewards_price, formatIntegerRu(item.pointsToBuy?.toInt() ?: 0)
        )
        bindBadge(binding.badgeView, item)
        // Each bind sets a new listener that replaces the old one, so a reused holder reports only
        // its current item.
        val click = NotPurchasedAndNotAvailableRewardClick(this, item)
        binding.rootCard.setOnClickListener { click() }
    }
}
