/*
 * Hosts one recommendation group as a nested RecyclerView of products backed by a
 * ProductGridAdapter. The holder inflates its layout, then passes product clicks and favourite,
 * cart and comparison actions from the adapter on to the listeners it was given. It uses the
 * recycled view pool passed in. After every scroll, and whenever appearAction runs, it hands the
 * list currently shown to the ProductListListener. When a ScrollStateRestorer is given, the holder
 * registers itself as the key provider, and the key is built from the prefix and suffix the caller
 * sets.
 */
package ru.belmevo.catalog.presentation.recommendationgroups

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.listeners.ProductClickListener
import diffutil.DiffUtilItemCallbackFactory
import app.phone.PriceFormatter
import app.slider.ScrollStateRestorer
import app.theme.addSectionDecoration
import app.theme.disableChangeAnimations
import app.theme.getColorFromAttr
import ru.belmevo.commonui.extensions.inflate
import catalog.presentation.adapter.ProductActionListener
import catalog.presentation.adapter.ProductListListener
import catalog.productstate.ProductStateCache
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.databinding.ItemRecommendationGroupBinding
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.products.adapter.ProductGridAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * hasSeparator is fixed at construction and chooses between two setups: a spaced decoration with
 * extra padding and a divider-coloured background, or the plain decoration. A recycled holder
 * therefore never has to undo the separator styling.
 */
class RecommendationGroupViewHolder(
    parent: ViewGroup,
    productStatesStorage: ProductStateCache,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    priceFormatter: PriceFormatter,
    productItemClickListener: ProductActionListener,
    productOperationsClickListener: ProductOperationsClickListener,
    productsViewPool: RecyclerView.RecycledViewPool,
    val scrollStateRestorer: ScrollStateRestorer?,
    private val onItemsAppearListener: ProductListListener,
    hasSeparator: Boolean
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_recommendation_group)), ScrollStateRestorer.ScrollKeyProvider {

    val binding by viewBinding(ItemRecommendationGroupBinding::bind)

    val productsAdapter = ProductGridAdapter(
        productStatesStorage,
        diffUtilItemCallbackFactory,
        priceFormatter
    )

    /**
     * Prefix and suffix both start empty, so scrollStateKey is an empty string until the binding
     * code sets at least one of them.
     */
    var scrollKeyPrefix: String = ""

    var scrollKeySuffix: String = ""

    /**
     * Lets the caller report the shown products without waiting for a scroll; it does nothing when
     * binding.recyclerView is null.
     */
    val appearAction: () -> Unit = {
        binding.recyclerView?.let { recyclerView ->
            onItemsAppearListener.onProductListChanged(recyclerView, productsAdapter.currentList)
        }
    }

    init {
        // Each wrapper forwards its arguments unchanged to the listener given to the constructor;
        // this one adapts the ProductActionListener to the ProductClickListener type the adapter
        // expects.
        productsAdapter.productItemClickListener = object : ProductClickListener {
            override fun onProductClick(product: Product) {
                productItemClickListener.onProductClick(product)
            }
        }
        productsAdapter.productOperationsClickListener = object : ProductOperationsClickListener {
            override fun onAddToFavourites(
                product: Product,
                state: ProductState,
                skuId: String?,
                selectedSkuAvailability: ProductAvailability?
            ) {
                productOperationsClickListener.onAddToFavourites(product, state, skuId, selectedSkuAvailability)
            }

            override fun onAddToCart(product: Product, state: ProductState) {
                productOperationsClickListener.onAddToCart(product, state)
            }

            override fun onToggleComparison(product: Product, state: ProductState) {
                productOperationsClickListener.onToggleComparison(product, state)
            }
        }
        // Passes this holder as the ScrollKeyProvider, so scrollStateKey can be read from it.
        scrollStateRestorer?.attach(binding.recyclerView, this)
        with(binding.recyclerView) {
            adapter = productsAdapter
            setRecycledViewPool(productsViewPool)
            disableChangeAnimations()
            // With a separator the decoration gets products_recs_separator_space; otherwise
            // addSectionDecoration uses its default spacing.
            if (hasSeparator) {
                addSectionDecoration(R.dimen.products_recs_separator_space)
            } else {
                addSectionDecoration()
            }
            // Horizontal padding is the same dimension on both sides, while top and bottom use
            // their own dimensions; the root background is set only in this case.
            if (hasSeparator) {
                val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.products_recs_separator_padding_horizontal)
                setPadding(
                    paddingHorizontal,
                    resources.getDimensionPixelSize(R.dimen.products_recs_separator_padding_top),
                    paddingHorizontal,
                    resources.getDimensionPixelSize(R.dimen.products_recs_separator_padding_bottom)
                )
                binding.root.setBackgroundColor(getColorFromAttr(R.attr.smUiCardDividerColor, context))
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The report is posted to run after the current scroll callback; getHandler is
                    // null while the view is detached, and then nothing is reported.
                    handler?.post { onItemsAppearListener.onProductListChanged(recyclerView, productsAdapter.currentList) }
                }
            })
        }
    }

    /**
     * Joined with no separator, so prefix "ab" with suffix "c" gives the same key "abc" as prefix
     * "a" with suffix "bc".
     */
    override val scrollStateKey: String
        get() = "$scrollKeyPrefix$scrollKeySuffix"

}
