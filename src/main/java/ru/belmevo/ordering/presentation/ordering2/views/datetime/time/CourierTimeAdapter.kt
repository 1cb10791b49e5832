/*
 * Shows courier delivery time slots and passes a tap on a slot other than the selected one to the
 * shared date-time callback. Every slot is treated as tappable, and only the outline colour marks
 * the selected slot.
 */
package ru.belmevo.ordering.presentation.ordering2.views.datetime.time

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.getColorFromAttr
import delivery.ui.UiTimeSelectionItem
import kz.belmevo.android.app.R
import ordering.courierdatetime.OrderingCourierDateTimeCallback
import ui.adapter.BaseListAdapter

class CourierTimeAdapter : BaseListAdapter<Any, RecyclerView.ViewHolder>() {

    lateinit var dateTimeActions: OrderingCourierDateTimeCallback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CourierTimeViewHolder(parent) {
            // As with dates, -1 from indexOfFirst means nothing is selected. A tap at the current
            // selection does nothing, and so does a tap at NO_POSITION while nothing is selected.
            val selected = items.indexOfFirst { (it as UiTimeSelectionItem).isSelected }
            if (selected != it) {
                dateTimeActions.onTimeSelected(items[it] as UiTimeSelectionItem)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as CourierTimeViewHolder
        val item = getItem(position) as UiTimeSelectionItem
        holder.binding.apply {
            textViewTitle.text = item.title
            textViewPrice.text = item.priceFormatted
            root.strokeColor = getColorFromAttr(
                if (item.isSelected) R.attr.colorPrimary else R.attr.colorSecondary,
                root.context
            )
        }
    }
}
