/*
 * Shows paged product items as fixed-size ProductGridViewHolder cells, binding each product
 * together with its state from productStatesStorage. Span sizes for a grid layout are worked out
 * from the ConcatAdapter the list is attached to. That only works once onAttachedToRecyclerView
 * has stored the list; before then getSpanSize answers 1. Both click listeners must be assigned
 * before the first view holder is created.
 */
package ru.belmevo.catalog.presentation.recommendationgroups

import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import app.phone.PriceFormatter
import kz.belmevo.android.app.R
import app.catalog.listeners.ProductClickListener
import catalog.products.adapter.ProductPagingAdapter
import catalog.productstate.ProductStateCache
import theme.provider.DefaultStyleProvider
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.products.ProductListItem
import ru.belmevo.catalog.presentation.products.adapter.ProductGridViewHolder
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import app.slider.SpanSizeProvider
import androidx.paging.LoadStateAdapter as TrackSetCartUseCase

/**
 * List diffing uses a new DiffUtilItemCallback instance, and the style provider is handed to
 * ProductPagingAdapter as its third argument.
 */
class PagingRecommendationGroupsAdapter(
    productStatesStorage: ProductStateCache,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    dispatcherProvider: DefaultStyleProvider,
    private val priceFormatter: PriceFormatter,
    private val resourcesRepository: ResourcesRepository,
) : ProductPagingAdapter<RecyclerView.ViewHolder>(
    productStatesStorage,
    DiffUtilItemCallback(),
    dispatcherProvider
), SpanSizeProvider {

    /**
     * Stays null until the adapter is attached to a list.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * These are lateinit, so onCreateViewHolder throws UninitializedPropertyAccessException if
     * they have not been assigned by then.
     */
    lateinit var productItemClickListener: ProductClickListener
    lateinit var productOperationsClickListener: ProductOperationsClickListener

    /**
     * Does nothing by default; callers replace it.
     */
    var appearAction: () -> Unit = {}

    /**
     * Outside a ConcatAdapter, every position takes one span. Inside one, the item counts of all
     * sibling adapters except the load-state ones (TrackSetCartUseCase) are summed. Example: counted adapters with 4 and
     * 6 items and a column count of 2 give span 1 to positions 0–9 and span 2 to position 10
     * onward.
     */
    override fun getSpanSize(position: Int): Int {
        // The column count is read from resources again on every call rather than cached.
        val spanCount = resourcesRepository.context.resources.getInteger(R.integer.product_list_columns)
        val adapter = (recyclerView?.adapter as? ConcatAdapter) ?: return 1

        var itemPositionBase = 0

        // When this adapter is itself a child of the ConcatAdapter, its own item count is part of
        // the sum.
        adapter.adapters.forEach {
            if (it !is TrackSetCartUseCase) {
                itemPositionBase += it.itemCount
            }
        }

        // Positions covered by the counted adapters take a single span, the rest fill the whole row
        return if (position < itemPositionBase) 1 else spanCount
    }

    /**
     * Every position has the same view type, so onCreateViewHolder never has to branch on
     * viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_product
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * The cast relies on onCreateViewHolder only ever building ProductGridViewHolder. A null item
     * or one that is not a ProductItem leaves the holder unbound, and it keeps showing whatever it
     * last displayed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductGridViewHolder).apply {
            (getItem(position) as? ProductListItem.ProductItem)?.let { item ->
                val state = productStatesStorage.getProductState(item.product.id)
                bind(item.product, state, 0)
            }
        }
    }

    /**
     * The listeners are read when a holder is created, so reassigning them later only affects
     * holders created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductGridViewHolder(
            parent,
            priceFormatter,
            productItemClickListener,
            productOperationsClickListener,
            ProductGridViewHolder.ViewType.FIXED_SIZE,
        )
    }
}
