/*
 * Shows selectable courier delivery dates and passes a tap on a new date to the shared date-time
 * callback. Each bind styles the row from two flags. The enabled flag sets colours, background and
 * ripple, and decides whether taps are heard. The selected flag sets the outline colour.
 */
package ru.belmevo.ordering.presentation.ordering2.views.datetime.date

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.theme.getColorFromAttr
import delivery.UiCourierDateTimeItem as CourierDateTimeItem
import kz.belmevo.android.app.R
import ordering.courierdatetime.OrderingCourierDateTimeCallback
import ui.adapter.BaseListAdapter

class CourierDateAdapter : BaseListAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before an enabled row is tapped, because the click lambda reads it and
     * reading an unassigned lateinit throws.
     */
    lateinit var dateTimeActions: OrderingCourierDateTimeCallback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CourierDateViewHolder(parent) {
            // indexOfFirst gives -1 when nothing is selected, so any tap at a real position then
            // fires. A tap at the current selection is dropped. So is a tap at NO_POSITION (-1)
            // while nothing is selected.
            val selected = items.indexOfFirst { (it as CourierDateTimeItem).isSelected }
            if (selected != it) {
                dateTimeActions.onDateSelected(getItem(it) as CourierDateTimeItem)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as CourierDateViewHolder
        val item = getItem(position) as CourierDateTimeItem
        holder.binding.apply {
            val isEnabled = item.isEnabled
            textViewTitle.setTextColor(
                getColorFromAttr(
                    if (isEnabled) android.R.attr.textColor else R.attr.smUiColorAdditional,
                    root.context
                )
            )
            textViewPrice.setTextColor(
                getColorFromAttr(
                    if (isEnabled) android.R.attr.textColorSecondary else android.R.attr.colorControlNormal,
                    root.context
                )
            )
            // A null tint list clears the grey tint, so a recycled row that was disabled shows its
            // drawable normally again.
            TextViewCompat.setCompoundDrawableTintList(
                textViewTitle,
                if (isEnabled) {
                    null
                } else {
                    ColorStateList.valueOf(
                        getColorFromAttr(
                            R.attr.smUiColorAdditional,
                            root.context
                        )
                    )
                }
            )
            root.setBackgroundColor(
                if (isEnabled) {
                    Color.TRANSPARENT
                } else {
                    getColorFromAttr(
                        R.attr.smUiColorInputBackgroundSecondary,
                        root.context
                    )
                }
            )
            // The listener is set or cleared on every bind because holders are recycled. The
            // position is read at click time, so it follows moved rows.
            if (isEnabled) {
                root.setOnClickListener { holder.itemSelected(holder.bindingAdapterPosition) }
            } else {
                root.setOnClickListener(null)
            }
            root.rippleColor = ColorStateList.valueOf(
                if (isEnabled) {
                    getColorFromAttr(
                        R.attr.smUiColorAdditional,
                        root.context
                    )
                } else {
                    Color.TRANSPARENT
                }
            )
        }
        holder.binding.apply {
            textViewTitle.text = item.title
            textViewPrice.text = item.dayOfWeek
            // Selected takes priority over enabled, so a selected date gets colorPrimary even when
            // isEnabled is false.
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
}
