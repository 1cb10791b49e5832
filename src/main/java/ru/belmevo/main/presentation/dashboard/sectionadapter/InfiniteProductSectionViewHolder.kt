/*
 * Shows one block of the infinite product feed as a list. An InfiniteProductsAdapter is built from
 * the product state cache, the diff-callback factory and the price formatter. Banner clicks,
 * product clicks and product operations are each wrapped before they go to their listeners.
 * Through ProductOperationsDependencies, getComponent() hands out that same adapter, so product
 * operations act on the items this holder shows.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import com.google.android.gms.internal.fitness.t0_2
import diffutil.DiffUtilItemCallbackFactory
import app.phone.PriceFormatter
import kz.belmevo.android.app.R
import ui.listeners.CompositeListener
import ui.listeners.ProductListRenderer
import catalog.productstate.ProductStateCache
import app.theme.disableChangeAnimations
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsDependencies
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.main.databinding.ItemMainSectionInfiniteProductBinding
import ru.belmevo.main.presentation.dashboard.infinite.InfiniteProductsAdapter
import app.main.sectionbanner.ProductClickForwarder
import app.main.sectionbanner.ProductOperationsDelegate
import app.main.block.MainBlock
import app.main.sectionbanner.SectionViewHolder
import app.main.sectionbanner.UnitCallbackHolder
import by.kirich1409.viewbindingdelegate.viewBinding

internal class InfiniteProductSectionViewHolder(
    parent: ViewGroup,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    productStatesStorage: ProductStateCache,
    priceFormatter: PriceFormatter,
    bannerClickListener: CompositeListener,
    mainSectionInteractionClickListener: CompositeListener,
    productOperationsClickListener: ProductOperationsClickListener,
    val onItemsAppearListener: ProductListRenderer
) : SectionViewHolder(t0_2.g(parent, R.layout.item_main_section_infinite_product)),
    ProductOperationsDependencies,
    UnitCallbackHolder {

    val binding by viewBinding(ItemMainSectionInfiniteProductBinding::bind)

    /**
     * Reports the list's products and banners to the appear listener.
     */
    override val callback: () -> Unit = InfiniteProductAppearAction(this)

    /**
     * Property initializers and init blocks run in declaration order, so the adapter already
     * exists when the init block below assigns it to the list.
     */
    val productAdapter = InfiniteProductsAdapter(
        productStatesStorage,
        diffUtilItemCallbackFactory,
        priceFormatter
    ).apply {
        onBannerClick = InfiniteBannerClickReference(bannerClickListener)
        productItemClickListener = ProductClickForwarder(mainSectionInteractionClickListener)
        // The constructor parameter of the same name shadows the adapter's property inside apply,
        // so the explicit this is needed to set the adapter's field.
        this.productOperationsClickListener = ProductOperationsDelegate(productOperationsClickListener)
    }

    init {
        with(binding.list) {
            adapter = productAdapter
            // Applied to the list once, after its adapter is set, and kept across rebinds.
            disableChangeAnimations()
        }
    }

    /**
     * The adapter itself serves as the ProductOperationsListener, so operation results reach the
     * list that is on screen.
     */
    override fun getComponent(): ProductOperationsListener = productAdapter

    /**
     * hasWhiteSectionTitle is false for the rows that continue a run of infinite products; this
     * row has no title view of its own, so only the items are shown.
     */
    fun bind(block: MainBlock.MainInfiniteProductBlock, hasWhiteSectionTitle: Boolean) {
        // Replaces the adapter's items with this block's entities; listeners set at construction
        // stay as they are.
        productAdapter.submitList(block.entities)
    }
}
