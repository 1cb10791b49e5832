/*
 * Shows the compared products and a trailing add-more cell as sized columns, choosing the holder
 * by whether an item is a ComparisonProduct or ClearAll. Every holder it creates is kept, so
 * updateProgress can drive all of their MotionLayouts at once. Product state is read from
 * ProductStateCache at bind time. render writes a new state into that cache and then rebinds only
 * the rows whose product id matches.
 */
package app.comparison.adapter

import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import comparison2.ComparisonAddMoreViewHolder
import comparison2.ComparisonProductViewHolderBase
import app.phone.PriceFormatter
import catalog.productstate.ProductStateCache
import ru.belmevo.catalog.data.mappers.ProductMapper
import ru.belmevo.catalog.data.model.ProductFull
import ru.belmevo.catalog.presentation.comparison.ComparisonEvent as ComparisonItem
import ru.belmevo.catalog.presentation.comparison.listing.viewholders.ComparisonProductViewHolder
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ui.adapter.BaseSingleTypeListAdapter as BaseListAdapter

class ComparisonAdapter(
    private val priceFormatter: PriceFormatter,
    private val productMapper: ProductMapper,
    private val productStatesStorage: ProductStateCache,
) : BaseListAdapter<Any>(), ProductOperationsListener {
    /**
     * All four listeners must be assigned before the first onCreateViewHolder, because holders
     * receive them at creation and reading an unset lateinit throws.
     */
    lateinit var onAddMoreClickListener: () -> Unit
    lateinit var onProductClickListener: (ProductFull) -> Unit
    lateinit var onDeleteClickListener: (ProductFull, Int) -> Unit
    lateinit var productOperationsClickListener: ProductOperationsClickListener

    /**
     * Holders are added here and never removed, so progress updates also reach holders that are
     * currently off screen.
     */
    private val viewHolders = arrayListOf<ComparisonProductViewHolderBase>()

    /**
     * Read only when a holder is created, so changing it later does not resize existing holders.
     */
    var columnCount: Int = 0

    override fun getItemViewType(position: Int): Int = when (getItem(position) as ComparisonItem) {
        is ComparisonItem.ComparisonProduct -> TYPE_PRODUCT
        is ComparisonItem.ClearAll -> TYPE_CLEAR_ALL
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Any view type other than TYPE_PRODUCT, which here means TYPE_CLEAR_ALL, gets the
        // add-more cell. Both kinds of holder are recorded in viewHolders.
        return when (viewType) {
            TYPE_PRODUCT ->
                ComparisonProductViewHolder(
                    parent = parent,
                    priceFormatter = priceFormatter,
                    productMapper = productMapper,
                    onDeleteClickListener = onDeleteClickListener,
                    onProductClickListener = onProductClickListener,
                    productOperationsClickListener = productOperationsClickListener,
                    viewType = columnCount
                )
            else ->
                ComparisonAddMoreViewHolder(
                    parent = parent,
                    containerWidth = columnCount,
                    onAddMoreClickListener = onAddMoreClickListener
                )
        }.also { viewHolders.add(it as ComparisonProductViewHolderBase) }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val viewHolder = holder as ComparisonProductViewHolderBase
        when (getItemViewType(position)) {
            // The state is looked up again on each bind, so a state stored by render appears once
            // notifyItemChanged rebinds the row.
            TYPE_PRODUCT -> (getItem(position) as ComparisonItem.ComparisonProduct)
                .also {
                    (viewHolder as ComparisonProductViewHolder).bind(
                        it.product,
                        productStatesStorage.getProductState(it.product.id)
                    )
                }
            else -> (viewHolder as ComparisonAddMoreViewHolder).bind()
        }
    }

    /**
     * Sets the same motion progress on every tracked holder. When animate is true, it also calls
     * requestLayout.
     */
    fun updateProgress(animate: Boolean, progress: Float) {
        viewHolders.forEach { holder ->
            (holder.itemView as MotionLayout).apply {
                setProgress(progress)
                if (animate) {
                    requestLayout()
                }
            }
        }
    }

    override fun render(state: ProductState) {
        productStatesStorage.putProductState(state)
        // For example, with items [product 5, product 7, ClearAll] and a state for product 7, only
        // position 1 is notified.
        items.mapIndexedNotNull { index, item ->
            when (item) {
                is ComparisonItem.ComparisonProduct -> index.takeIf { item.product.id == state.productId }
                else -> null
            }
        }.forEach { notifyItemChanged(it) }
    }

    /**
     * Rebinds every row rather than a single position.
     */
    override fun dismiss() = notifyDataSetChanged()

    private companion object {
        const val TYPE_PRODUCT = 0
        const val TYPE_CLEAR_ALL = 1
    }
}
