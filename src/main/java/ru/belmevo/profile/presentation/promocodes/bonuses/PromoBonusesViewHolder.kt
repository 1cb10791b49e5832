/*
 * Binds one bonus coupon into a badge card row. The image loads from the coupon's URL, and the
 * badge shows the formatted date range only when it is not blank. The title takes the coupon's
 * colour, or the theme's colorOnPrimary when the coupon has none.
 */
package ru.belmevo.profile.presentation.promocodes.bonuses

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.theme.getColorFromAttr
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import ru.belmevo.commonui.extensions.inflate
import ru.belmevo.commonui.extensions.load
import ru.belmevo.profile.data.model.BonusCoupon
import ui.viewbinding.ViewBindingDelegate

/** A bonus coupon waiting for activation: its picture, its dates as a badge and its action name; a tap opens it. */
class PromoBonusesViewHolder(
    parent: ViewGroup,
    private val onItemClick: (BonusCoupon) -> Unit,
    private val dateFormatter: ProfileDateFormatter
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_badge_card_view)) {

    private val binding by ViewBindingDelegate(PromoBonusesViewHolderViewBinding())

    fun onBind(coupon: BonusCoupon) {
        binding.image.load(url = coupon.image)
        val dates = dateFormatter.formatDateRange(coupon.dateBegin, coupon.dateEnd)
        // A blank range hides the badge. The text is set either way, so a reused row never keeps
        // another coupon's dates.
        binding.badge.isVisible = dates.isNotBlank()
        binding.badge.setBadgeText(dates)
        binding.title.text = coupon.actionName
        binding.title.setTextColor(coupon.color ?: getColorFromAttr(R.attr.colorOnPrimary, itemView.context))
        // The listener is replaced on each bind, so a tap always reports the coupon the row
        // currently shows.
        binding.card.setOnClickListener { onItemClick(coupon) }
    }
}
