/*
 * Shows one obtain point's products in a RecyclerView backed by ProductsAdapter2 and keeps the
 * scroll position per content. bindActions attaches the shared scroll state holder, stores the
 * callback and sets a shared view pool. bind then builds a scroll key, submits the products and
 * restores the saved position. The click handler reads productsActions only when a click happens,
 * so bindActions must run before the first click or the lateinit access throws.
 */
package ru.belmevo.ordering.presentation.ordering2.views.products

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import kz.belmevo.android.app.R
import app.ordering.products.ProductsAdapter2
import app.ordering.products.ProductsCallback
import app.databinding.RecyclerContainerBinding
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail
import ru.belmevo.ordering.presentation.ordering2.obtainpoints.ObtainPointGroupAdapter
import strings.buildScrollKey
import delivery.ui.UiOrderingProduct
import app.theme.addSectionDecoration
import app.slider.ScrollStateRestorer

internal class OrderingProductsListView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    ScrollStateRestorer.ScrollKeyProvider {

    lateinit var productsActions: ProductsCallback
    val binding = RecyclerContainerBinding.inflate(LayoutInflater.from(context), this)
    private val productsAdapter = ProductsAdapter2()

    /**
     * Stays empty until bind builds a key, so the restorer sees an empty key before that.
     */
    override var scrollStateKey: String = ""

    init {
        binding.recycler.adapter = productsAdapter
        binding.recycler.addSectionDecoration(R.dimen.ordering_product_space)
    }

    fun bind(
        obtainPointId: String,
        products: List<UiOrderingProduct>,
        productsDetail: UiProductsDetail,
        cachedStates: ObtainPointGroupAdapter.CachedStates
    ) {
        // The key combines the obtain point id with every cart item id. For ids 1 and 2 the
        // default joinToString gives "1, 2", so a change in the product set gives a new key and a
        // separately saved position.
        scrollStateKey = buildScrollKey(obtainPointId, products.joinToString { it.cartItemId.toString() })

        // Any product click reports the whole productsDetail, not the product that was clicked.
        productsAdapter.onItemClick = {
            productsActions.onProductsDetailChanged(productsDetail)
        }
        productsAdapter.submitList(products)
        // Restore runs after submitList and after the key is set, so it looks up the position for
        // this exact content.
        cachedStates.scrollStateHolder.restore(binding.recycler, this)
    }

    fun bindActions(cachedStates: ObtainPointGroupAdapter.CachedStates, productsActions: ProductsCallback) {
        cachedStates.scrollStateHolder.attach(binding.recycler, this)
        this.productsActions = productsActions
        // Lists share one pool from cachedStates, so product holders can be reused between these
        // lists.
        binding.recycler.setRecycledViewPool(cachedStates.productsViewPool)
    }
}
