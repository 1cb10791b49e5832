/*
 * Shows order statuses as a vertical timeline, with item diffing done by a callback from the
 * injected factory. Every row uses the same view holder, and the row's position decides whether it
 * is drawn as the current status or a previous one.
 */
package app.orders.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import ordering.PickupDateFormatter
import ru.belmevo.ordering.data.model.OrderStatus
import ru.belmevo.ordering.presentation.orders.orderstatus.statuses.OrderStatusViewHolder

internal class OrderStatusAdapter(
	diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
	private val dateFormatter: PickupDateFormatter,
) : ListAdapter<OrderStatus, RecyclerView.ViewHolder>(
	diffUtilItemCallbackFactory.create<OrderStatus>(),
) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
		OrderStatusViewHolder(parent, dateFormatter)

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		with(holder as OrderStatusViewHolder) {
			val status = getItem(position)
			// Only the final row counts as current. For example, with 4 items only position 3 is
			// current.
			val isLast = position == itemCount - 1
			with(binding) {
				// The connecting line is hidden under the last row, so the timeline ends there.
				viewVerticalLine.isVisible = isLast.not()
				statusIcon.setImageResource(
					if (isLast) R.drawable.ic_status_current
					else R.drawable.ic_status_prev
				)
				statusText.setText(status.statusText)
				// A status with no date sets empty text, which clears any date left over from a
				// recycled row.
				statusDate.text = status.statusDate?.format(dateFormatter.dayMonthTimeFormatter) ?: ""
			}
		}
	}
}
