/*
 * Shows OrderItem rows, with ListAdapter diffing submitted lists through DiffUtilItemCallback.
 * Every row is a DashboardOrderViewHolder built from the click lambda and the two formatters,
 * whatever the viewType.
 */
package app.dashboard.orders

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.phone.PriceFormatter
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import ordering.PickupDateFormatter
import ru.belmevo.ordering.data.model.OrderItem

class DashboardOrderAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val dateFormatter: PickupDateFormatter,
    private val priceFormatter: PriceFormatter,
) : ListAdapter<OrderItem, RecyclerView.ViewHolder>(
    DiffUtilItemCallback()
) {
    /**
     * Must be assigned before the first holder is created, or reading it throws. Each holder keeps
     * the lambda it received, so a later reassignment reaches only new holders.
     */
    lateinit var onItemClick: (OrderItem) -> Unit

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = DashboardOrderViewHolder(parent, onItemClick, priceFormatter, dateFormatter)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = (holder as DashboardOrderViewHolder).bind(getItem(position))

}
