/*
 * Shows a reward that is not yet bought and is available, using the not_purchased_and_available
 * layout. bind copies the title and the price from the Reward into the card and passes the badge
 * view to RewardViewHolder.bindBadge. It then attaches a NotPurchasedAndAvailableShareClick, which
 * reports the item to onRewardShareClick.
 */
package ru.belmevo.profile.presentation.rewards.list

import android.view.ViewGroup
import app.binding2.CardBadgeBinding
import app.rewards.ui.RewardActionListener
import app.rewards.ui.RewardViewHolder
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.profile.data.model.Reward
import app.format.RuIntegerFormat.formatIntegerRu

internal class NotPurchasedAndAvailableViewHolder(
    parent: ViewGroup,
    dateFormatter: ProfileDateFormatter,
    val rewardItemsActions: RewardActionListener
) : RewardViewHolder(
    // Item view created from the layout inside the parent
    t0_2.g(parent, R.layout.item_reward_not_purchased_and_available),
    dateFormatter
) {

    private val binding by viewBinding(CardBadgeBinding::bind)

    /** Title, price in points and dates; a tap opens the activation sheet. */
    fun bind(item: Reward) {
        binding.titleView.text = item.content.title
        // A null pointsToBuy is shown as formatIntegerRu(0) inside rewards_price, so the price
        // line is never left empty.
        binding.subtitleView.text = itemView.resources.getString(
            R.string.rewards_price, formatIntegerRu(item.pointsToBuy?.toInt() ?: 0)
        )
        bindBadge(binding.badgeView, item)
        // Each bind sets a new listener that replaces the old one, so a reused holder reports only
        // its current item.
        val click = NotPurchasedAndAvailableShareClick(this, item)
        binding.rootCard.setOnClickListener { click() }
    }
}
