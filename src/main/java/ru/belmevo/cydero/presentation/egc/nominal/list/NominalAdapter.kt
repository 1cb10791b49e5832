/*
 * Shows nominals as cards and highlights the selected one. A click goes from a view holder to
 * onRangeNominalClick or onPriceItemClick, which first move the selection through onItemClick and
 * then call the matching callback set by the caller. The selection is kept only as a position, and
 * each bind reads it to pick the stroke colour and title font. onPriceClick, onNominalClick and
 * priceFormatter are lateinit, so they must be assigned before rows are created or clicked.
 */
package ru.belmevo.cydero.presentation.egc.nominal.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.phone.PriceFormatter
import app.theme.TextAppearanceHelper
import app.theme.getColorFromAttr
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.model.Price
import ui.adapter.BaseListAdapter

class NominalAdapter : BaseListAdapter<Nominal, RecyclerView.ViewHolder>() {

    companion object {
        private const val RANGE_NOMINAL = 0
        private const val PRICE_ITEM_TYPE = 1
    }

    // Position of the currently selected nominal, NO_POSITION while nothing is selected
    var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Every item that is not a PriceItem, which here can only be AnotherNominal, gets the range
     * layout.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is Nominal.PriceItem -> PRICE_ITEM_TYPE
        else -> RANGE_NOMINAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RANGE_NOMINAL -> RangeNominalViewHolder(parent, ::onRangeNominalClick)
            else -> PriceViewHolder(parent, ::onPriceItemClick, priceFormatter)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both row kinds share this styling: the selected row gets the primary stroke and medium
        // font, and the others get the additional colour and regular font.
        val isSelected = selectedPosition == position
        val strokeColorResId = if (isSelected) R.attr.colorPrimary else R.attr.smUiColorAdditional
        val titleFontResId = if (isSelected) R.attr.smUiFontBody2Medium else R.attr.smUiFontBody2Regular

        when (holder) {
            is PriceViewHolder -> {
                // The cast holds because getItemViewType sends only PriceItem positions to
                // PriceViewHolder.
                val priceItem = getItem(position) as Nominal.PriceItem
                holder.binding.textViewTitle.apply {
                    TextAppearanceHelper.applyTextAppearance(this, titleFontResId)
                    text = holder.priceFormatter.formatPrice(priceItem.price)
                }
                holder.binding.root.apply {
                    setStrokeColor(getColorFromAttr(strokeColorResId, context))
                    // The listener is set again on each bind so it captures the item now at this
                    // reused holder's position.
                    setOnClickListener { holder.onItemClick(priceItem) }
                }
            }
            is RangeNominalViewHolder -> {
                holder.binding.textViewTitle.apply {
                    TextAppearanceHelper.applyTextAppearance(this, titleFontResId)
                }
                holder.binding.root.apply {
                    setStrokeColor(getColorFromAttr(strokeColorResId, context))
                }
            }
        }
    }

    /**
     * indexOf uses equality, which for the AnotherNominal object and the plain PriceItem class
     * means the same instance. Both old and new rows are rebound: moving from 2 to 0 refreshes
     * rows 2 and 0.
     */
    val onItemClick = { nominal: Nominal ->
        val previousSelectedPosition = selectedPosition
        selectedPosition = items.indexOf(nominal)
        if (previousSelectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(previousSelectedPosition)
        }
        notifyItemChanged(selectedPosition)
    }

    private fun onRangeNominalClick() {
        onItemClick(Nominal.AnotherNominal)
        onNominalClick.invoke()
    }

    private fun onPriceItemClick(priceItem: Nominal.PriceItem) {
        onItemClick(priceItem)
        onPriceClick.invoke(priceItem.price)
    }

    lateinit var onPriceClick: (Price) -> Unit
    lateinit var onNominalClick: () -> Unit

    lateinit var priceFormatter: PriceFormatter
}
