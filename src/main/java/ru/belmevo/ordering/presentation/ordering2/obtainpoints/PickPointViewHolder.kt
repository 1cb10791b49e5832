/*
 * Shows a pick-point checkout group: its tabs, delivery info and a nested list of obtain points.
 * Each holder owns one SelfObtainPointsAdapter built from the shared cached states and the
 * listener. Init wires the views and adds the divider once, and bind pushes the tabs, delivery
 * info and the item's obtain points into them.
 */
package ru.belmevo.ordering.presentation.ordering2.obtainpoints

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ordering.listeners.CartEventListener
import ordering.obtainpoints.adapter.SelfObtainPointsAdapter
import app.theme.addDividerDecoration
import com.google.android.gms.internal.fitness.t0_2 as LayoutInflaterHelper
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemOrderingObtainPointPickpointBinding
import delivery.ui.CheckoutState.PickPoint
import by.kirich1409.viewbindingdelegate.viewBinding

internal class PickPointViewHolder(
    parent: ViewGroup,
    cachedStates: ObtainPointGroupAdapter.CachedStates,
    actions: CartEventListener
) : RecyclerView.ViewHolder(
    LayoutInflaterHelper.g(parent, R.layout.item_ordering_obtain_point_pickpoint)
) {

    private val binding by viewBinding(ItemOrderingObtainPointPickpointBinding::bind)
    /**
     * Kept for the holder's lifetime, so rebinding to another PickPoint reuses it and only submits
     * a new list.
     */
    private val nestedAdapter = SelfObtainPointsAdapter(cachedStates, actions)

    init {
        with(binding) {
            tabs.setup(actions)
            tabContent.setup(actions)
            recyclerViewObtainPoints.addDividerDecoration(R.drawable.bg_obtain_point_divider)
        }
    }

    fun bind(item: PickPoint) {
        with(binding) {
            tabs.setTabs(item.tabs, item.cartItemIds)
            tabContent.bind(item.deliveryInfo)
            recyclerViewObtainPoints.adapter = nestedAdapter
            nestedAdapter.submitList(item.obtainPoints)
        }
    }
}
