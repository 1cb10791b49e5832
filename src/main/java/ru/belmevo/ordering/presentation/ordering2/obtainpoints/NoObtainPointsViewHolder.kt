/*
 * Shows the checkout group for a state with no obtain points: tabs, an empty-state view, the
 * products list and totals. Listeners are attached once when the holder is created, and each bind
 * only pushes the new state into those views. When the adapter recycles the holder, refresh stores
 * the products list scroll position in the shared cached states.
 */
package ru.belmevo.ordering.presentation.ordering2.obtainpoints

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.slider.Refreshable
import app.ordering.listeners.CartEventListener
import com.google.android.gms.internal.fitness.t0_2 as LayoutInflaterHelper
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemOrderingObtainPointNoObtainPointsBinding
import delivery.ui.CheckoutState.NoObtainPoints
import by.kirich1409.viewbindingdelegate.viewBinding

internal class NoObtainPointsViewHolder(
    parent: ViewGroup,
    private val cachedStates: ObtainPointGroupAdapter.CachedStates,
    private val actionListener: CartEventListener
) : RecyclerView.ViewHolder(
    LayoutInflaterHelper.g(parent, R.layout.item_ordering_obtain_point_no_obtain_points)
), Refreshable {

    private val binding by viewBinding(ItemOrderingObtainPointNoObtainPointsBinding::bind)

    /**
     * Runs once per holder, so the listener stays wired across every later bind to a different
     * item.
     */
    init {
        binding.tabsView.setup(actionListener)
        binding.emptyView.setup(actionListener)
        binding.orderingProductsView.bindActions(cachedStates, actionListener)
        binding.totalsView.setup(actionListener)
    }

    fun bind(item: NoObtainPoints) {
        with(binding) {
            tabsView.setTabs(item.tabs, item.cartItemIds)
            // The shared cached states go along with the section data, so products lists in all
            // groups use the same instance.
            orderingProductsView.bind("", item.productSection, item.productsDetail, cachedStates)
            emptyView.bind(item.selectedTab, item.emptyStateButtonText, item.cartItemIds)
            totalsView.bindTotals(item.totals)
        }
    }

    // Saves the products list scroll position so it can be restored on the next bind.
    override fun refresh() {
        // Called from the adapter's onViewRecycled, so the position is captured before the holder
        // is rebound to another item.
        with(binding.orderingProductsView.binding.contentBinding.productsList) {
            cachedStates.scrollStateHolder.save(
                binding.recycler,
                this
            )
        }
    }
}
