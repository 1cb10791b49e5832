/*
 * Shows a self-pickup checkout group: tabs, a self-obtain option selector, delivery info and a
 * nested list of obtain points. It works like the pick-point holder, with one
 * SelfObtainPointsAdapter per holder, listeners and the divider set up once in init, and bind
 * pushing the item's state. The difference is the extra option view, which is fed from
 * item.options.
 */
package ru.belmevo.ordering.presentation.ordering2.obtainpoints

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ordering.listeners.CartEventListener
import ordering.obtainpoints.adapter.SelfObtainPointsAdapter
import app.theme.addDividerDecoration
import com.google.android.gms.internal.fitness.t0_2 as LayoutInflaterHelper
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemOrderingObtainPointPickupBinding
import delivery.ui.CheckoutState.Pickup
import by.kirich1409.viewbindingdelegate.viewBinding

internal class PickupViewHolder(
    parent: ViewGroup,
    cachedStates: ObtainPointGroupAdapter.CachedStates,
    actions: CartEventListener
) : RecyclerView.ViewHolder(
    LayoutInflaterHelper.g(parent, R.layout.item_ordering_obtain_point_pickup)
) {

    private val binding by viewBinding(ItemOrderingObtainPointPickupBinding::bind)
    private val nestedAdapter = SelfObtainPointsAdapter(cachedStates, actions)

    init {
        with(binding) {
            tabs.setup(actions)
            selfObtainOption.setup(actions)
            tabContent.setup(actions)
            // Done in init rather than bind, so the divider is added once per holder and not again
            // on each rebind.
            recyclerViewObtainPoints.addDividerDecoration(R.drawable.bg_obtain_point_divider)
        }
    }

    fun bind(item: Pickup) {
        with(binding) {
            tabs.setTabs(item.tabs, item.cartItemIds)
            selfObtainOption.bind(item.options)
            tabContent.bind(item.deliveryInfo)
            recyclerViewObtainPoints.adapter = nestedAdapter
            nestedAdapter.submitList(item.obtainPoints)
        }
    }
}
