package catalog.recent

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.listeners.ProductClickListener
import app.factory2.DateFormatter
import app.phone.PriceFormatter
import app.slider.SpanSizeProvider
import catalog.productstate.ProductStateCache
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.products.adapter.ProductGridViewHolder
import ru.belmevo.catalog.presentation.products.adapter.ProductRecentViewHolder
import ru.belmevo.catalog.presentation.recentproducts.RecentItem
import ru.belmevo.catalog.presentation.recentproducts.listing.viewholders.RecentDateViewHolder
import ui.adapter.BaseListAdapter

class RecentProductsAdapter(
    val priceFormatter: PriceFormatter,
    val dateFormatter: DateFormatter,
    val productStatesStorage: ProductStateCache,
) : BaseListAdapter<RecentItem, RecyclerView.ViewHolder>(), SpanSizeProvider,
    ProductOperationsListener {

    /**
     * Both listeners must be assigned before the first product holder is created, or
     * onCreateViewHolder throws UninitializedPropertyAccessException.
     */
    lateinit var productItemClickListener: ProductClickListener
    lateinit var productOperationsClickListener: ProductOperationsClickListener


    /**
     * Products take one span; every other item, such as a date header, takes two.
     */
    override fun getSpanSize(position: Int): Int {
        return when (getItemViewType(position)) {
            0 -> 1
            else -> 2
        }
    }


    /**
     * View type 0 means a product and 1 anything else. getSpanSize, onBindViewHolder and
     * onCreateViewHolder all branch on these values, so they must change together.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is RecentItem.RecentProductItem -> 0
        else -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val product = getItem(position) as RecentItem.RecentProductItem
                (holder as ProductGridViewHolder).bind(
                    product.product,
                    productStatesStorage.getProductState(product.product.id),
                    0
                )
            }
            else -> {
                val date = getItem(position) as RecentItem.RecentDateItem
                (holder as RecentDateViewHolder).bind(date.date)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            ProductRecentViewHolder(
                parent = parent,
                priceFormatter = priceFormatter,
                productItemClickListener = productItemClickListener,
                productOperationsClickListener = productOperationsClickListener
            )
        } else {
            RecentDateViewHolder(
                parent = parent,
                dateFormatter = dateFormatter
            )
        }
    }

    /**
     * The state is stored first so the rebind reads it from productStatesStorage. Only the first
     * item with a matching product id is refreshed. An id not in the list still updates the cache
     * but refreshes nothing.
     */
    override fun render(state: ProductState) {
        productStatesStorage.putProductState(state)
        val productItemPosition = items.indexOfFirst {
            return@indexOfFirst when (it) {
                is RecentItem.RecentProductItem -> state.productId == it.product.id
                is RecentItem.RecentDateItem -> false
            }
        }
        if (productItemPosition != -1) {
            notifyItemChanged(productItemPosition)
        }

    }

}
