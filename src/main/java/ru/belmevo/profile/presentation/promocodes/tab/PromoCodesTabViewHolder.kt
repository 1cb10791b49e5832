/*
 * Inflates one promo code tab row and binds an item to its chip: the label text, the checked state
 * and a click listener that hands the item to the owner's callback.
 */
package ru.belmevo.profile.presentation.promocodes.tab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemPromoCodesTabBinding
import kz.belmevo.android.app.R
import ru.belmevo.profile.presentation.promocodes.models.PromoCodeTabItem
import by.kirich1409.viewbindingdelegate.viewBinding

internal class PromoCodesTabViewHolder(
    parent: ViewGroup,
    val onItemClick: (PromoCodeTabItem) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_promo_codes_tab, parent, false)
) {

    private val binding by viewBinding(ItemPromoCodesTabBinding::bind)

    fun bind(item: PromoCodeTabItem) {
        binding.secondChip.apply {
            text = item.text
            isChecked = item.isSelected
            // The listener captures the item from this bind call, so a recycled holder reports the
            // item it was most recently bound to.
            setOnClickListener { onItemClick(item) }
        }
    }
}
