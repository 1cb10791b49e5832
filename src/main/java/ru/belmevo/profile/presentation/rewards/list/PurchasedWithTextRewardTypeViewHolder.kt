/*
 * Shows a bought reward of the text type as a card that holds only its title, placed in textView.
 * bind sets no price and no badge. It attaches a PurchasedWithTextBadgeClick, so a tap on the card
 * passes the item to onRewardBadgeClick.
 */
package ru.belmevo.profile.presentation.rewards.list

import android.view.ViewGroup
import app.binding2.CardImageTextBinding
import app.rewards.ui.RewardActionListener
import app.rewards.ui.RewardViewHolder
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.profile.data.model.Reward

internal class PurchasedWithTextRewardTypeViewHolder(
    parent: ViewGroup,
    dateFormatter: ProfileDateFormatter,
    val rewardItemsActions: RewardActionListener,
) : RewardViewHolder(
    // Item view created from the layout inside the parent
    t0_2.g(parent, R.layout.item_reward_purchased_with_text),
    dateFormatter
) {

    private val binding by viewBinding(CardImageTextBinding::bind)

    /** The bought reward's title; a tap opens its text. */
    fun bind(item: Reward) {
        binding.textView.text = item.content.title
        // The new listener replaces the one set by any earlier bind of this reused holder.
        val click = PurchasedWithTextBadgeClick(this, item)
        binding.rootCard.setOnClickListener { click() }
    }
}
