/*
 * Lists payment schedule items using one view holder type. Each row shows the formatted date as
 * title, the formatted sum as subtitle, and one of two schedule icons.
 */
package app.ordering.payment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import delivery.ui.UiPaymentScheduleItem
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.ordering2.views.payment.schedule.PaymentScheduleViewHolder
import ui.adapter.BaseListAdapter

class PaymentScheduleAdapter : BaseListAdapter<UiPaymentScheduleItem, RecyclerView.ViewHolder>() {

    /**
     * viewType is ignored, so every row gets the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = PaymentScheduleViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        holder as PaymentScheduleViewHolder
        val item = getItem(position)
        holder.binding.apply {
            titleView.text = item.dateFormatted
            subtitleView.text = item.sumFormatted
            // hasColorIndicator true picks the colored icon, false picks the plain one.
            imageView.setImageResource(
                if (item.hasColorIndicator) R.drawable.ic_payment_schedule_colored else R.drawable.ic_payment_schedule
            )
        }
    }
}
