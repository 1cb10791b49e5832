/*
 * Shows a mixed list of products and banners in a RecyclerView. Products use view type 0 with
 * ProductGridViewHolder, and banners use view type 1 with InfiniteBannerViewHolder. Product rows
 * read their state from productStatesStorage when bound. render writes each new state into that
 * cache before it redraws the matching rows. Item diffing uses a callback built by
 * diffUtilItemCallbackFactory.
 */
package ru.belmevo.main.presentation.dashboard.infinite

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import app.phone.PriceFormatter
import app.catalog.listeners.ProductClickListener
import catalog.productstate.ProductStateCache
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.products.adapter.ProductGridViewHolder
import ru.belmevo.main.data.model.MainBanner
import app.main.block.BannerKind as MainInfiniteProduct

class InfiniteProductsAdapter(
    private val productStatesStorage: ProductStateCache,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val priceFormatter: PriceFormatter,
) : ListAdapter<MainInfiniteProduct, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory.create()), ProductOperationsListener {

    /**
     * Assign all three listeners before the first holder is created, because onCreateViewHolder
     * reads them. An unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var productItemClickListener: ProductClickListener
    lateinit var productOperationsClickListener: ProductOperationsClickListener
    lateinit var onBannerClick: (MainBanner, Int) -> Unit

    /**
     * The when has no else branch, so these two cases cover every item.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is MainInfiniteProduct.BannerType -> 1
        is MainInfiniteProduct.ProductType -> 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                // The cast holds because the view type was worked out from this same item.
                val product = (getItem(position) as MainInfiniteProduct.ProductType).value
                (holder as ProductGridViewHolder).bind(product, productStatesStorage.getProductState(product.id), 0)
            }
            1 -> {
                holder as InfiniteBannerViewHolder
                holder.bind((getItem(position) as MainInfiniteProduct.BannerType).value)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            0 -> ProductGridViewHolder(parent, priceFormatter, productItemClickListener, productOperationsClickListener)
            1 -> InfiniteBannerViewHolder(parent, onBannerClick)
            else -> throw IllegalStateException("Unsupported view type")
        }

    override fun render(state: ProductState) {
        // The state is cached first so the rebinds triggered below read the new value.
        productStatesStorage.putProductState(state)
        val indexes = ArrayList<Int>()
        // Banner items fail the safe cast and are skipped. A product listed twice, say at 3 and
        // 10, gets both rows refreshed.
        currentList.forEachIndexed { index, item ->
            if (((item as? MainInfiniteProduct.ProductType)?.value?.id) == state.productId) {
                indexes.add(index)
            }
        }
        // With no match nothing is redrawn, but the cached state still applies once that product
        // is bound later.
        if (indexes.isNotEmpty()) {
            indexes.forEach(::notifyItemChanged)
        }
    }

    /** Redraws every row, so each reads its state from the cache again. */
    override fun dismiss() {
        notifyDataSetChanged()
    }
}
