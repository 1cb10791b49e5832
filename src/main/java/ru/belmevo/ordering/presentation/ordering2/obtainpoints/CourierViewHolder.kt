/*
 * Shows the courier delivery section: a tab strip, the tab content, an option view and a list of
 * obtain points. Listeners are attached once in init, while bind pushes a Courier state's data
 * into those views and hands its obtain points to the holder's list adapter.
 */
package ru.belmevo.ordering.presentation.ordering2.obtainpoints

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import ordering.courier.ui.CourierObtainPointsAdapter
import kz.belmevo.android.app.R
import app.ordering.listeners.CartEventListener
import ru.belmevo.ordering.databinding.ItemOrderingObtainPointCourierBinding
import app.theme.addDividerDecoration
import delivery.ui.CheckoutState.Courier
import by.kirich1409.viewbindingdelegate.viewBinding

internal class CourierViewHolder(
    parent: ViewGroup,
    cachedStates: ObtainPointGroupAdapter.CachedStates,
    actions: CartEventListener
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_ordering_obtain_point_courier)) {

    private val binding by viewBinding(ItemOrderingObtainPointCourierBinding::bind)

    /**
     * One adapter per holder, built with the shared cached states, so each rebind reuses it and
     * only submits a new list.
     */
    private val adapter = CourierObtainPointsAdapter(cachedStates, actions)

    init {
        binding.deliveryTabsView.setup(actions)
        binding.deliveryTabContentView.setup(actions)
        binding.obtainPointOptionView.setup(actions)
        binding.recyclerViewObtainPoints.addDividerDecoration(R.drawable.bg_obtain_point_divider)
    }

    fun bind(item: Courier) {
        binding.deliveryTabsView.setTabs(item.deliveryTabs, item.cartItemIds)
        binding.deliveryTabContentView.bind(item.deliveryInfo)
        binding.recyclerViewObtainPoints.adapter = adapter
        adapter.submitList(item.obtainPoints)
    }
}
