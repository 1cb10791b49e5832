/*
 * Lists recommendation groups, each shown as a RecommendationGroupViewHolder with its own nested
 * products adapter, and all nested lists share one RecycledViewPool. Binding submits the group's
 * products to the nested adapter and restores the saved scroll position once the list is applied;
 * recycling saves it again. render and dismiss pass product state changes on to the nested
 * adapters of the rows currently attached. Listeners, scrollStateRestorer, productsVisibleListener
 * and isCompact are read only when holders are created, so they must be set before the first
 * layout.
 */
package ru.belmevo.catalog.presentation.recommendationgroups

import catalog.presentation.adapter.ProductActionListener
import catalog.presentation.adapter.ProductListListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import app.phone.PriceFormatter
import catalog.productstate.ProductStateCache
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.products.adapter.ProductGridViewHolder
import app.slider.ScrollStateRestorer
import ui.adapter.BaseListAdapter

class RecommendationGroupsAdapter(
    private val productStatesStorage: ProductStateCache,
    private val diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val priceFormatter: PriceFormatter
) : BaseListAdapter<RecommendationProductsGroup, RecyclerView.ViewHolder>(), ProductOperationsListener {

    lateinit var productItemClickListener: ProductActionListener
    lateinit var productOperationsClickListener: ProductOperationsClickListener
    var scrollStateRestorer: ScrollStateRestorer? = null
    /** Run on each scroll of the screen's list that holds these groups (the hosting screens call them). */
    val onScrollCallbacks = ArrayList<() -> Unit>()
    private var recyclerView: RecyclerView? = null
    var isCompact: Boolean = false
    /**
     * Shared by every nested product list, so product item views can be reused across groups.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * A no-op listener by default.
     */
    var productsVisibleListener: ProductListListener = EmptyProductsCallback

    /**
     * Each bind adds the holder's appearAction, and any recycle clears the whole list, not only
     * the recycled holder's entry.
     */
    val pendingActions = mutableListOf<() -> Unit>()

    /**
     * Copied into each nested adapter on bind, so a change only reaches rows when they are bound
     * again.
     */
    var viewType: ProductGridViewHolder.ViewType = ProductGridViewHolder.ViewType.FIXED_SIZE

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RecommendationGroupViewHolder

        val recommendationProductGroup = getItem(position)
        val viewType = viewType

        holder.binding.apply {
            // Caption and the products' ids joined with the default ", " separator identify the
            // group for saving and restoring scroll. For example, caption "A" with ids "1" and "2"
            // gives prefix "A" and suffix "1, 2".
            holder.scrollKeyPrefix = recommendationProductGroup.caption
            holder.scrollKeySuffix = recommendationProductGroup.products.joinToString(transform = { it.id })
            textViewTitle.text = recommendationProductGroup.caption

            val productsAdapter = holder.productsAdapter
            productsAdapter.viewType = viewType
            // Restoring inside the submitList callback waits until the new list is applied, so the
            // saved offset is measured against the new items.
            productsAdapter.submitList(recommendationProductGroup.products) {
                holder.scrollStateRestorer?.restore(holder.binding.recyclerView, holder)
            }
        }

        pendingActions.add(holder.appearAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecommendationGroupViewHolder(
            parent,
            productStatesStorage,
            diffUtilItemCallbackFactory,
            priceFormatter,
            productItemClickListener,
            productOperationsClickListener,
            recycledViewPool,
            scrollStateRestorer,
            productsVisibleListener,
            isCompact,
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as RecommendationGroupViewHolder
        super.onViewRecycled(holder)
        // Saving before the holder is reused lets the position be restored when the same group is
        // bound again.
        holder.scrollStateRestorer?.save(holder.binding.recyclerView, holder)
        pendingActions.clear()
    }

    override fun dismiss() {
        // Only children attached right now are visited; holders sitting in the cache or pool are
        // not refreshed, and child views that are not group holders are skipped.
        val count = recyclerView?.childCount ?: 0
        (0 until count).forEach { index ->
            (recyclerView?.getChildAt(index)?.let { recyclerView?.getChildViewHolder(it) as? RecommendationGroupViewHolder })
                ?.productsAdapter?.notifyDataSetChanged()
        }
    }

    override fun render(state: ProductState) {
        val count = recyclerView?.childCount ?: 0
        (0 until count).forEach { index ->
            (recyclerView?.getChildAt(index)?.let { recyclerView?.getChildViewHolder(it) as? RecommendationGroupViewHolder })
                ?.productsAdapter?.render(state)
        }
        // With no attached rows the state is only put into productStatesStorage; when at least one
        // row is attached, it is handed to the nested adapters instead and not stored here.
        if (count == 0) {
            productStatesStorage.putProductState(state)
        }
    }

    private object EmptyProductsCallback : ProductListListener {
        override fun onProductListChanged(recyclerList: RecyclerView, products: List<Product>) = Unit
    }
}
