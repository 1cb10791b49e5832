/*
 * Each holder builds one product adapter, connects the product-operations listener and the
 * item-click listener passed in, and attaches the adapter to the nested list from the bound
 * layout. Bind then only hands a block's products to that adapter. The same adapter is returned as
 * the ProductOperationsListener, so product operations reach the list that this holder shows.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.block.MainBlock
import app.main.sectionbanner.ProductActionForwarder
import app.main.sectionbanner.SectionViewHolder
import app.phone.PriceFormatter
import app.theme.disableChangeAnimations
import by.kirich1409.viewbindingdelegate.viewBinding
import catalog.productstate.ProductStateCache
import com.google.android.gms.internal.fitness.t0_2
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsDependencies
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.catalog.presentation.products.adapter.ProductGridAdapter
import ru.belmevo.main.databinding.ItemMainSectionProductsRecoBinding
import ui.listeners.CompositeListener

/**
 * A product section of the home feed: its products in a sideways list of product cells, sharing
 * the feed's pool of cell views.
 */
class MainSectionProductViewHolder(
    parent: ViewGroup,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    productStatesStorage: ProductStateCache,
    priceFormatter: PriceFormatter,
    mainSectionInteractionClickListener: CompositeListener,
    productOperationsClickListener: ProductOperationsClickListener,
    viewPool: RecyclerView.RecycledViewPool
) : SectionViewHolder(t0_2.g(parent, R.layout.item_main_section_products_reco)),
    ProductOperationsDependencies {

    /**
     * The delegate builds this binding from itemView. It is first used in init, after the
     * superclass constructor has received the inflated view.
     */
    private val binding by viewBinding(ItemMainSectionProductsRecoBinding::bind)

    /**
     * Each holder gets its own adapter, so this section's list state stays separate even though
     * its cell views come from the pool passed in.
     */
    private val productAdapter = ProductGridAdapter(
        productStatesStorage,
        diffUtilItemCallbackFactory,
        priceFormatter
    ).apply {
        this.productOperationsClickListener = productOperationsClickListener
        // Product item clicks go through ProductActionForwarder to the composite listener given to
        // the constructor.
        productItemClickListener = ProductActionForwarder(mainSectionInteractionClickListener)
    }

    init {
        with(binding.recyclerView) {
            adapter = productAdapter
            // The pool is set in init, before the list creates any cells, so every cell of this
            // list comes from that pool.
            setRecycledViewPool(viewPool)
            disableChangeAnimations()
        }
    }

    fun bind(block: MainBlock.ProductBlock) {
        // Only the product list changes per bind. The adapter, listeners and pool were set once in
        // init, and a recycled holder reuses them for its new block.
        productAdapter.submitList(block.entities)
    }

    /**
     * This returns the adapter itself, so product operations dispatched through this holder reach
     * the adapter that draws the cells.
     */
    override fun getComponent(): ProductOperationsListener = productAdapter
}
