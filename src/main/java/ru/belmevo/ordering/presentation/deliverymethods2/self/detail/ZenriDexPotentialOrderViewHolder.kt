/*
 * Shows one potential order at a pick point: a title, a product list and a service list, the two
 * lists in their own nested RecyclerViews. Both adapters are created once per view holder and
 * attached in init blocks. As a result, bind only submits the current order's lists and replaces
 * the product click handler.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.self.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import zenridex.detail.PickPointServiceAdapter
import ru.belmevo.ordering.databinding.ItemZenriDexPotentialOrderBinding
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail
import ru.belmevo.ordering.presentation.ordering2.obtainpoints.ObtainPointGroupAdapter
import ui.viewbinding.ViewBindingDelegate

class ZenriDexPotentialOrderViewHolder(
    parent: ViewGroup,
    private val states: ObtainPointGroupAdapter.CachedStates,
    val onProductsClick: (UiProductsDetail) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_self_point_potential_order)) {

    private val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemZenriDexPotentialOrderBinding.bind(viewHolder.itemView)
    }

    private val adapter: PickPointServiceAdapter = PickPointServiceAdapter()

    init {
        binding.recyclerViewServices.adapter = adapter
    }

    private val productsAdapter = app.ordering.products.ProductsAdapter2()

    /**
     * Each init block sits below the adapter it uses, so the property is already set when it runs;
     * these blocks must stay below their properties.
     */
    init {
        binding.recyclerViewProducts.adapter = productsAdapter
    }

    fun bind(order: app.ordering.model2.UiPotentialOrder) {
        binding.textViewTitle.text = order.productsSection.productsTitle
        productsAdapter.submitList(order.productsSection.products)
        // Any product click reports the whole order's productsDetail, not the tapped product. The
        // lambda is replaced on every bind, so a recycled row reports its current order.
        productsAdapter.onItemClick = { onProductsClick(order.productsDetail) }
        adapter.submitList(order.services)
    }
}
