/*
 * Holds the footer row built from item_delivery_footer. It exposes its listener, feature toggle
 * and price formatter so that DeliveryMethodFooterAdapter can use them while binding.
 */
package ru.belmevo.ordering.presentation.delivery.footer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import ordering.totals.CartTotalsListener
import app.phone.PriceFormatter
import kz.belmevo.android.app.R
import ordering.OrderingFeatureToggle
import ru.belmevo.ordering.databinding.ItemDeliveryFooterBinding
import ui.viewbinding.ViewBindingDelegate

internal class DeliveryMethodFooterViewHolder(
    parent: ViewGroup,
    val actions: CartTotalsListener,
    val orderingFeatureToggle: OrderingFeatureToggle,
    val priceFormatter: PriceFormatter
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_delivery_footer)) {

    val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemDeliveryFooterBinding.bind(viewHolder.itemView)
    }

    init {
        // This is set once at creation, since onRefresh takes no item data and nothing needs
        // replacing on rebind.
        binding.buttonNext.setOnClickListener {
            actions.onRefresh()
        }
    }
}
