/*
 * Shows prizes as cards. onCreateViewHolder builds holders that store whatever click callback is
 * set at that moment. onBindViewHolder fills each card's title, colors, logo and click handler
 * from the prize at that position.
 */
package ru.belmevo.game.presentation.prizes.listing

import android.view.ViewGroup
import ui.adapter.BaseListAdapter
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.game.data.model.Prize
import app.theme.getColorFromAttr

class PrizesAdapter : BaseListAdapter<Prize, PrizeViewHolder>() {

    /**
     * Assign this before the list first creates holders, because each holder keeps the value it
     * was built with.
     */
    var onPrizeClickListener: (Prize) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder {
        return PrizeViewHolder(parent, onPrizeClickListener)
    }

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        // The prize label lets the click handler pass the Prize, since inside the inner block this
        // is the binding.
        with(getItem(position)) prize@{
            with(holder.binding) {
                textViewTitle.text = title

                // Null colors from the prize fall back to theme attributes.
                textViewTitle.setTextColor(
                    textColor ?: getColorFromAttr(R.attr.colorOnPrimary, holder.itemView.context)
                )

                cardView.setCardBackgroundColor(
                    backgroundColor ?: getColorFromAttr(R.attr.colorPrimary, holder.itemView.context)
                )

                imageViewLogo.load(listImage)

                cardView.setOnClickListener { holder.onPrizeClickListener(this@prize) }
            }
        }
    }

}
