/*
 * Shows alternative products, each row with its own nested list of characteristics, and keeps each
 * product's operation state in a shared ProductStateCache. A bind reads the state from the cache
 * by product id. render first writes the new state into the cache and then refreshes only the
 * matching rows, so that their rebind picks the state up. The two lateinit listeners are read in
 * onCreateViewHolder, so they must be assigned before the first holder is created, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.guide.altproducts

import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.catalog.GuideAltProduct
import app.catalog.listeners.ProductClickListener
import diffutil.DiffUtilItemCallbackFactory
import app.phone.PriceFormatter
import catalog.productstate.ProductStateCache
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.products.guide.GuideAltProductViewHolder

class GuideAltProductAdapter(
    private val productStatesStorage: ProductStateCache,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val priceFormatter: PriceFormatter
) : ListAdapter<GuideAltProduct, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory.create<GuideAltProduct>()
),
    ProductOperationsListener {

    lateinit var productOperationsClickListener: ProductOperationsClickListener

    lateinit var productItemClickListener: ProductClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GuideAltProductViewHolder(
            parent = parent,
            priceFormatter = priceFormatter,
            productItemClickListener = productItemClickListener,
            productOperationsClickListener = productOperationsClickListener
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as GuideAltProductViewHolder
        with(holder) {
            val item = getItem(position)
            val product = item.product
            val productState =
                productStatesStorage.getProductState(productId = product.id)
            bind(product, productState, 0)
            characteristicAdapter.submitList(item.characteristics)
            // The title's line count is only known after layout, so the padding is set just before
            // the next draw, and the listener removes itself after running once.
            OneShotPreDrawListener.add(
                titleView,
                ViewPaddingRunnable(
                    view = titleView,
                    viewHolder = this
                )
            )
            // The badge placeholder is shown exactly when badgesView is hidden, so one of the two
            // always takes the slot.
            binding.viewBadgeStub.isVisible = !badgesView.isVisible
        }
    }

    override fun render(state: ProductState) {
        productStatesStorage.putProductState(state)
        // Several rows may carry the same product id, so every matching index is collected. For
        // example, the list [A, B, A] with a state for A refreshes positions 0 and 2.
        val indexes = currentList.indices.filter { index ->
            currentList[index].product.id == state.productId
        }
        // The cache is written before this check, so a product not in the list still finds its
        // state on a later bind.
        if (indexes.isEmpty()) return
        indexes.forEach(::notifyItemChanged)
    }

    /** Rebinds every alternative product, so an operation's finished state shows everywhere. */
    override fun dismiss() {
        notifyDataSetChanged()
    }
}
