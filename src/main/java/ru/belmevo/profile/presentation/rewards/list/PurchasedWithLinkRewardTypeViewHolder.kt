/*
 * Shows a bought reward whose content may carry a link button. bind sets the title and the badge.
 * The action button shows only when content.button is non-null, and a tap on it gives that
 * button's url to onUrlClick through PurchasedWithLinkUrlClick. A tap on the whole card sends the
 * reward to onRewardInfoClick through PurchasedWithLinkInfoClick.
 */
package ru.belmevo.profile.presentation.rewards.list

import android.view.ViewGroup
import app.binding2.CardButtonBadgeBinding
import app.rewards.ui.RewardActionListener
import app.rewards.ui.RewardViewHolder
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.core.view.isVisible
import ru.belmevo.profile.data.model.Reward

internal class PurchasedWithLinkRewardTypeViewHolder(
    parent: ViewGroup,
    dateFormatter: ProfileDateFormatter,
    val rewardItemsActions: RewardActionListener,
) : RewardViewHolder(
    // Item view created from the layout inside the parent
    t0_2.g(parent, R.layout.item_reward_purchased_with_link),
    dateFormatter
) {

    private val binding by viewBinding(CardButtonBadgeBinding::bind)

    /** The bought reward's title and dates, and its link button; a tap on the card opens its details. */
    fun bind(item: Reward) {
        binding.titleView.text = item.content.title
        bindBadge(binding.badgeView, item)
        val button = item.content.button
        // Visibility is set on every bind, so a reused holder hides any button left from an
        // earlier reward. When the button is null, the hidden button keeps its old text and
        // listener.
        binding.actionButton.isVisible = button != null
        button?.let {
            binding.actionButton.text = it.title
            val urlClick = PurchasedWithLinkUrlClick(this, it)
            binding.actionButton.setOnClickListener { urlClick() }
        }
        val click = PurchasedWithLinkInfoClick(this, item)
        binding.rootCard.setOnClickListener { click() }
    }
}
