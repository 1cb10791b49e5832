/*
 * Binds delivery date variants into cards styled by each item's enabled, selected and express
 * flags. Taps on enabled rows go through the holder's callback to onItemSelected, which drops a
 * tap on the already selected row and forwards the rest to itemSelected.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime.list.date

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.theme.getColorFromAttr
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime.model.DeliveryInfoVariantPage
import ui.adapter.BaseSingleTypeListAdapter as BaseListAdapter

internal class DateSelectionAdapter : BaseListAdapter<DeliveryInfoVariantPage>() {

    /**
     * Each property is set on both branches because holders are recycled, so a disabled item must
     * undo colors, tint and listener left by an earlier enabled one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DateSelectionViewHolder
        val item = getItem(position)
        with(holder.binding) {
            val isEnabled = item.isEnabled
            textViewTitle.setTextColor(
                getColorFromAttr(if (isEnabled) android.R.attr.textColor else R.attr.smUiColorAdditional, root.context)
            )
            textViewPrice.setTextColor(
                getColorFromAttr(if (isEnabled) android.R.attr.textColorSecondary else android.R.attr.colorControlNormal, root.context)
            )
            TextViewCompat.setCompoundDrawableTintList(
                textViewTitle,
                if (isEnabled) null else ColorStateList.valueOf(
                    getColorFromAttr(R.attr.smUiColorAdditional, root.context)
                )
            )
            root.setBackgroundColor(if (isEnabled) Color.TRANSPARENT else getColorFromAttr(R.attr.smUiColorInputBackgroundSecondary, root.context))
            // Only enabled rows get a listener, and clearing it otherwise is what makes disabled
            // rows untappable, since the holder registers none itself.
            if (isEnabled) {
                root.setOnClickListener { holder.itemSelected(holder.bindingAdapterPosition) }
            } else {
                root.setOnClickListener(null)
            }
            root.setRippleColor(
                ColorStateList.valueOf(
                    root.context.run {
                        if (isEnabled) getColorFromAttr(R.attr.smUiColorAdditional, this) else Color.TRANSPARENT
                    }
                )
            )

            // Passing 0 for a non-express item removes a rocket icon left from an earlier bind.
            textViewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, if (item.isExpress) R.drawable.ic_rocket else 0, 0
            )
            textViewTitle.text = item.title
            textViewPrice.text = item.priceFormatted

            // Selection is checked before enabled state, so a selected item that is disabled still
            // gets the colorPrimary stroke.
            root.strokeColor = getColorFromAttr(
                when {
                    item.isSelected -> R.attr.colorPrimary
                    item.isEnabled -> R.attr.colorSecondary
                    else -> R.attr.smUiColorAdditional
                },
                root.context
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DateSelectionViewHolder(parent, ::onItemSelected)
    }

    /**
     * indexOfFirst yields -1 when nothing is selected, so any tap passes; with item 2 selected, a
     * tap on position 2 is dropped. This adapter never sets isSelected itself.
     */
    private fun onItemSelected(position: Int) {
        val oldPosition = items.indexOfFirst { it.isSelected }
        if (oldPosition != position) {
            itemSelected(position)
        }
    }

    /**
     * Must be assigned before the first forwarded tap, or lateinit access throws.
     */
    lateinit var itemSelected: (position: Int) -> Unit
}
