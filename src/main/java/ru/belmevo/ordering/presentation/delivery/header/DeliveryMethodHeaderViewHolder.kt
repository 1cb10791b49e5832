/*
 * Holds the header row built from item_delivery_header. Taps on its all-in-one-store, express and
 * single delivery buttons go to the matching DeliveryMethodActionListener methods. The binding
 * comes from ViewBindingDelegate over the holder's itemView, and the price and date formatters are
 * kept as private fields.
 */
package ru.belmevo.ordering.presentation.delivery.header

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import app.delivery.header.DeliveryMethodActionListener
import app.phone.PriceFormatter
import kz.belmevo.android.app.R
import ordering.PickupDateFormatter
import ru.belmevo.ordering.databinding.ItemDeliveryHeaderBinding
import ui.viewbinding.ViewBindingDelegate

internal class DeliveryMethodHeaderViewHolder(
    parent: ViewGroup,
    actions: DeliveryMethodActionListener,
    private val priceFormatter: PriceFormatter,
    private val dateFormatter: PickupDateFormatter,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_delivery_header)) {

    val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemDeliveryHeaderBinding.bind(viewHolder.itemView)
    }

    /**
     * Listeners are set once at creation because none passes data from a bound item.
     */
    init {
        // Each button calls its own listener method, so changing a button id in the layout changes
        // which delivery mode a tap selects.
        binding.buttonAllInOneStore.setOnClickListener {
            actions.onAllInOneStoreClick()
        }
        binding.buttonExpressDelivery.setOnClickListener {
            actions.onExpressDeliveryClick()
        }
        binding.buttonSingleDelivery.setOnClickListener {
            actions.onSingleDeliveryClick()
        }
    }
}
