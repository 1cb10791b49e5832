/*
 * Binds time slots and gives the selected one the colorPrimary stroke; there is no disabled state
 * here, so every row is clickable through the listener its holder sets once.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime.list.time

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.getColorFromAttr
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime.model.TimeSelectionItem
import ui.adapter.BaseSingleTypeListAdapter as BaseListAdapter

internal class TimeSelectionAdapter : BaseListAdapter<TimeSelectionItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TimeSelectionViewHolder
        val item = getItem(position)
        with(holder.binding) {
            textViewTitle.text = item.title
            textViewPrice.text = item.priceFormatted

            root.strokeColor = getColorFromAttr(
                if (item.isSelected) R.attr.colorPrimary else R.attr.colorSecondary,
                root.context
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TimeSelectionViewHolder(parent, ::onItemSelected)
    }

    /**
     * Same filter as the date list: a tap on the slot already selected is dropped, and with none
     * selected indexOfFirst gives -1, so any tap is forwarded.
     */
    private fun onItemSelected(position: Int) {
        val oldPosition = items.indexOfFirst { it.isSelected }
        if (oldPosition != position) {
            itemSelected(position)
        }
    }

    /**
     * Must be set before any tap, or lateinit access throws.
     */
    lateinit var itemSelected: (position: Int) -> Unit
}
