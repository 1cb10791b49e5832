/*
 * Wraps a nested product list inside one guide card. The holder builds its own product adapter
 * from the injected storage, diff factory and formatter, then hands it both click listeners. It
 * sets up the inner RecyclerView once, at construction. The optional restorer saves and restores
 * the inner list's scroll position, and every instance reports the same fixed key for it.
 */
package ru.belmevo.catalog.presentation.products.guide

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.databinding.ItemGuideAltProductCardBinding
import app.catalog.listeners.ProductClickListener
import app.guide.altproducts.GuideAltProductAdapter
import app.phone.PriceFormatter
import app.slider.ScrollStateRestorer
import app.theme.addSectionDecoration
import app.theme.disableChangeAnimations
import catalog.productstate.ProductStateCache as ProductStateStorage
import com.google.android.gms.internal.fitness.t0_2
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import kz.belmevo.android.app.R
import by.kirich1409.viewbindingdelegate.viewBinding

class GuideAltProductCardViewHolder(
    parent: ViewGroup,
    productStatesStorage: ProductStateStorage,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    priceFormatter: PriceFormatter,
    productItemClickListener: ProductClickListener,
    productOperationsClickListener: ProductOperationsClickListener,
    val scrollStateRestorer: ScrollStateRestorer?,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_guide_alt_product_card)), ScrollStateRestorer.ScrollKeyProvider {
    override val scrollStateKey: String
        get() = "guide_alt_products"

    val binding by viewBinding(ItemGuideAltProductCardBinding::bind)

    val productsAdapter = GuideAltProductAdapter(
        productStatesStorage = productStatesStorage,
        diffUtilItemCallbackFactory = diffUtilItemCallbackFactory,
        priceFormatter = priceFormatter
    )

    init {
        productsAdapter.productItemClickListener = productItemClickListener
        productsAdapter.productOperationsClickListener = productOperationsClickListener
        // With a null restorer nothing is attached here, and updateScroll later does nothing.
        scrollStateRestorer?.attach(binding.recyclerView, this)
        binding.recyclerView.adapter = productsAdapter
        binding.recyclerView.disableChangeAnimations()
        binding.recyclerView.addSectionDecoration(R.dimen.products_recs_separator_space)
    }

    /** Brings the card's list back to the position saved for it once its new items are in. */
    fun updateScroll(cardBinding: ItemGuideAltProductCardBinding) {
        // Restores on the recycler from the passed binding, not this holder's own, while this
        // holder supplies scrollStateKey.
        scrollStateRestorer?.restore(cardBinding.recyclerView, this)
    }
}
