/*
 * Shows the products of a recommendation block as a list that shares a RecycledViewPool handed in
 * from outside. Its scroll position is saved and restored under the block's title through an
 * optional ScrollStateRestorer. SectionImpressionScrollListener gets this holder so it can report
 * items as the list scrolls. The callback clears the appear listener's list, and getComponent()
 * exposes the grid adapter for product operations.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import diffutil.DiffUtilItemCallbackFactory
import app.phone.PriceFormatter
import kz.belmevo.android.app.R
import ui.listeners.CompositeListener
import ui.listeners.MainScreenListener
import ui.listeners.ProductListRenderer
import catalog.productstate.ProductStateCache
import app.theme.addSectionDecoration
import app.theme.disableChangeAnimations
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsDependencies
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.catalog.presentation.products.adapter.ProductGridAdapter
import ru.belmevo.main.databinding.ItemMainSectionProductsRecoBinding
import app.slider.Refreshable
import app.slider.ScrollStateRestorer
import app.main.sectionbanner.ProductActionForwarder
import app.main.sectionbanner.SectionImpressionScrollListener
import app.main.block.MainBlock
import app.main.sectionbanner.SectionViewHolder
import app.main.sectionbanner.UnitCallbackHolder
import by.kirich1409.viewbindingdelegate.viewBinding

internal class ProductsRecommendationSectionViewHolder(
    parent: ViewGroup,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    productStatesStorage: ProductStateCache,
    priceFormatter: PriceFormatter,
    mainSectionInteractionClickListener: CompositeListener,
    productOperationsClickListener: ProductOperationsClickListener,
    viewPool: RecyclerView.RecycledViewPool,
    val onItemsAppearListener: ProductListRenderer,
    bannerClickListener: CompositeListener,
    private val scrollStateHelper: ScrollStateRestorer?
) : SectionViewHolder(t0_2.g(parent, R.layout.item_main_section_products_reco)),
    ScrollStateRestorer.ScrollKeyProvider,
    Refreshable,
    UnitCallbackHolder,
    ProductOperationsDependencies {

    /**
     * Keeps the constructor's CompositeListener under its MainScreenListener type; the assignment
     * compiles only because a CompositeListener is a MainScreenListener.
     */
    val bannerClickListener: MainScreenListener = bannerClickListener

    private val binding by viewBinding(ItemMainSectionProductsRecoBinding::bind)

    val productAdapter = ProductGridAdapter(
        productStatesStorage,
        diffUtilItemCallbackFactory,
        priceFormatter
    ).apply {
        // Unlike the product click, the operations listener is handed over unwrapped; this is
        // needed because the same-named parameter shadows the adapter's property.
        this.productOperationsClickListener = productOperationsClickListener
        productItemClickListener = ProductActionForwarder(mainSectionInteractionClickListener)
    }

    /**
     * Empty until the first bind, which puts the block's title here before any restore reads it.
     */
    override var scrollStateKey: String? = ""

    override val callback: () -> Unit = {
        onItemsAppearListener.onListCleared()
    }

    init {
        scrollStateHelper?.attach(binding.recyclerView, this)
        with(binding.recyclerView) {
            adapter = productAdapter
            // A pool shared with other lists lets item views scrolled off one section be reused by
            // another.
            setRecycledViewPool(viewPool)
            (layoutManager as? LinearLayoutManager).apply {
                this?.initialPrefetchItemCount = 4
            }
            disableChangeAnimations()
            addSectionDecoration()
            // Added once in init, so rebinding does not stack scroll listeners.
            addOnScrollListener(SectionImpressionScrollListener(this@ProductsRecommendationSectionViewHolder))
        }
    }

    override fun refresh() {
        scrollStateHelper?.save(binding.recyclerView, this)
    }

    override fun getComponent(): ProductOperationsListener = productAdapter

    /**
     * The first recommendation's products; the list keeps its scroll position under the block's
     * title.
     */
    fun bind(block: MainBlock.MainProductsRecoBlock) {
        // Set first, so that the restore below and any later refresh() use this block's title. For
        // example, blocks titled "A" and "B" keep separate positions even when they share one
        // holder.
        scrollStateKey = block.title
        // Only the first entity's products are shown; with no entities, or with null products, the
        // list is emptied.
        productAdapter.submitList(block.entities.firstOrNull()?.products.orEmpty())
        scrollStateHelper?.restore(binding.recyclerView, this)
    }
}
