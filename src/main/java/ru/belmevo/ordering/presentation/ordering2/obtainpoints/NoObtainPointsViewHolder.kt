package ru.belmevo.ordering.presentation.ordering2.obtainpoints

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.slider.Refreshable
import app.ordering.listeners.CartEventListener
import com.google.android.gms.internal.fitness.LayoutInflaterHelper
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemOrderingObtainPointNoObtainPointsBinding
import ru.belmevo.ordering.presentation.ordering2.models.UiObtainPointGroup.NoObtainPoints
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Implements Refreshable so that ObtainPointGroupAdapter.onViewRecycled saves the products list
 * scroll position before this holder goes back to the pool.
 */
internal class NoObtainPointsViewHolder(
    parent: ViewGroup,
    private val cachedStates: ObtainPointGroupAdapter.States,
    private val actionListener: CartEventListener
) : RecyclerView.ViewHolder(
    LayoutInflaterHelper.inflate(parent, R.layout.item_ordering_obtain_point_no_obtain_points)
), Refreshable {

    private val binding by viewBinding(ItemOrderingObtainPointNoObtainPointsBinding::bind)

    /**
     * Listeners are attached once, when the holder is created. bind only pushes data, so a holder
     * that is bound again keeps these same listeners.
     */
    init {
        binding.tabsView.setup(actionListener)
        binding.emptyView.setup(actionListener)
        binding.orderingProductsView.bindActions(cachedStates, actionListener)
        binding.totalsView.setup(actionListener)
    }

    fun bind(item: NoObtainPoints) {
        with(binding) {
            tabsView.bindTabs(item.tabs, item.cartItemIds)
            orderingProductsView.bindProducts("", item.products, item.productsInfo, cachedStates)
            emptyView.bindEmptyState(item.emptyState, item.emptyMessage, item.cartItemIds)
            totalsView.bindTotals(item.totals)
        }
    }

    // Saves the products list scroll position so it can be restored on the next bind.
    override fun refresh() {
        with(binding.orderingProductsView.binding.content.productsList) {
            cachedStates.scrollStateHolder.save(
                binding.recyclerViewProducts,
                this
            )
        }
    }
}
