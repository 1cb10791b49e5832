/*
 * Binds each Prize to a row, showing its title, card color, text color and logo image, and reports
 * taps on the card. When a prize has no color, the row falls back to theme colors. Clicks go
 * through the callback each holder captured when it was created.
 */
package ru.belmevo.bday.presentation.prizes.listing

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.Prize
import ru.belmevo.commonui.extensions.load
import app.theme.getColorFromAttr

class PrizesAdapter : BaseListAdapter<Prize, PrizeViewHolder>() {

    /**
     * Defaults to a no-op. It is passed into each holder at creation, so changing it later affects
     * only new holders.
     */
    var onPrizeClickListener: (Prize) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PrizeViewHolder =
        PrizeViewHolder(parent, onPrizeClickListener)

    override fun onBindViewHolder(
        holder: PrizeViewHolder,
        position: Int
    ) {
        holder.run {
            val item = getItem(position)
            binding.run {
                textViewTitle.run {
                    text = item.title
                    // A null textColor falls back to the theme's colorOnPrimary.
                    setTextColor(item.textColor ?: getColorFromAttr(R.attr.colorOnPrimary, itemView.context))
                }
                cardView.run {
                    // A null color falls back to colorPrimary.
                    setCardBackgroundColor(item.color ?: getColorFromAttr(R.attr.colorPrimary, itemView.context))
                }
                imageViewLogo.load(item.image)
                // Set again on every bind, so a recycled card reports the item it currently shows.
                cardView.setOnClickListener {
                    onPrizeClickListener.invoke(item)
                }
            }
        }
    }
}
