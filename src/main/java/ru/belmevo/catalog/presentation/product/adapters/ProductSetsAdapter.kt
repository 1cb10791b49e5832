/*
 * Shows product sets as rows, each with a nested product list, a selected total price, an optional
 * old price and a selected-count label. Expansion and selection for each set live in
 * ProductSetStateRegistry, keyed by set name. Each bind reads that state, gives it to the holder's
 * inner adapter and wires callbacks. Both lateinit properties must be assigned before the first
 * holder is created or bound.
 */
package ru.belmevo.catalog.presentation.product.adapters

import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.phone.PriceFormatter
import kz.belmevo.android.app.R
import app.product.ui.ProductSetStateRegistry
import ui.adapter.BaseListAdapter
import ru.belmevo.catalog.data.model.ProductSet
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.commonui.extensions.load

internal class ProductSetsAdapter(private val priceFormatter: PriceFormatter) :
    BaseListAdapter<ProductSet, ProductSetViewHolder>() {

    lateinit var productSetSetState: ProductSetStateRegistry
    lateinit var onSelectProductSet: (ProductSet) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSetViewHolder {
        // Each holder captures the current onSelectProductSet value at creation, so reassigning it
        // later affects only holders created afterwards.
        return ProductSetViewHolder(
            parent = parent,
            priceFormatter = priceFormatter,
            onSelectProductSet = onSelectProductSet,
            onChangeExpandedState = ExpandedStateChangeHandler(this),
            onUpdateProductSetState = ProductSetStateChangeHandler(this)
        )
    }

    override fun onBindViewHolder(holder: ProductSetViewHolder, position: Int) {
        val productSet = getItem(position)
        // State is kept by set name outside the holder, so expansion and selection survive recycling
        // and rebinding.
        val state = productSetSetState.getOrCreateState(productSet.name)
        val binding = holder.binding
        binding.titleView.text = productSet.name
        binding.imageViewProductSet.load(productSet.imageUrl)
        with(holder.adapter) {
            // The callback is replaced on every bind so inner state changes are reported against
            // the set now bound to this holder, not a recycled one.
            onStateChanged = { newState -> holder.onUpdateProductSetState(productSet, newState) }
            this.productSetState = state
            submitList(productSet.products)
        }

        binding.recyclerViewProducts.isVisible = state.isExpanded
        binding.favoriteButton.setImageResource(
            if (state.isExpanded) R.drawable.ic_promo_kit_arrow_up
            else R.drawable.ic_promo_kit_arrow_down
        )
        // Toggles whether the products of the set are shown
        binding.favoriteButton.setOnClickListener {
            holder.onChangeExpandedState(productSet, !state.isExpanded)
        }
        val selectedPrice = productSet.products.filter { state.isSelected(it.id) }
        // Only selected products count: with prices 100, 250 and 50 and the first two selected,
        // the total is 350; currency comes from the first product, or is empty when the set has no
        // products.
        val price = selectedPrice.sumOf { it.price.price.value }
        binding.totalPriceView.text = holder.priceFormatter.formatPrice(
            Price(
                price,
                productSet.products.firstOrNull()?.price?.price?.currency.orEmpty()
            )
        )
        val oldPrice = selectedPrice.sumOf { it.price.oldPrice.value }
        // With a total of 350, selected old prices summing to 400 show 400; a sum of 350 or 0
        // hides the view but keeps its space.
        val hasOldPrice = oldPrice > 0 && price != oldPrice
        binding.textViewOldPrice.isInvisible = !hasOldPrice
        if (hasOldPrice) {
            binding.textViewOldPrice.text = holder.priceFormatter.formatPrice(
                Price(
                    oldPrice,
                    productSet.products.firstOrNull()?.price?.oldPrice?.currency.orEmpty()
                )
            )
        }
        // Fills the template with the selected count and then the set size, for example 2 and 3.
        binding.priceView.text = binding.card.context.getString(
            R.string.product_promo_kit_selected_count_template,
            productSet.products.count { state.isSelected(it.id) },
            productSet.products.size
        )
        binding.actionButton.setOnClickListener { holder.onSelectProductSet(productSet) }
    }
}
