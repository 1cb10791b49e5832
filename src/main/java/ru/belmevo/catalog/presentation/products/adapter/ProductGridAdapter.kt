/*
 * Shows products in a RecyclerView as cards of one item type, reading each product's state from
 * the shared cache by id at bind time. The holder's shape comes from the adapter's viewType
 * property and from whether the attached list scrolls horizontally, which is captured on attach.
 */
package ru.belmevo.catalog.presentation.products.adapter

import catalog.products.adapter.ProductAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import app.catalog.listeners.ProductClickListener
import app.phone.PriceFormatter
import catalog.productstate.ProductStateCache
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener

class ProductGridAdapter(
    productStatesStorage: ProductStateCache,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    protected val priceFormatter: PriceFormatter
) : ProductAdapter<RecyclerView.ViewHolder>(
    productStatesStorage = productStatesStorage,
    diffCallback = diffUtilItemCallbackFactory.create<Product>()
) {

    /**
     * Read only in onCreateViewHolder, so a change affects only holders created afterwards.
     */
    var viewType: ProductGridViewHolder.ViewType = ProductGridViewHolder.ViewType.FIXED_SIZE

    var isHorizontal: Boolean = false

    /**
     * Both listeners must be assigned before the first onCreateViewHolder, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productItemClickListener: ProductClickListener

    lateinit var productOperationsClickListener: ProductOperationsClickListener

    /**
     * Every position reports the same layout id, so all holders share one pool and
     * onCreateViewHolder ignores its viewType argument.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_product

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // True only for a horizontal LinearLayoutManager (a GridLayoutManager counts, as a
        // subclass). With no layout manager it is false.
        isHorizontal = recyclerView.layoutManager?.let { layoutManager ->
            layoutManager is LinearLayoutManager && layoutManager.orientation == LinearLayoutManager.HORIZONTAL
        } ?: false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every position must hold a non-null Product; a null item throws here.
        val product = (getItem(position) as Product?)!!
        val productState = productStatesStorage.getProductState(product.id)

        with(holder as ProductGridViewHolder) {
            bind(product, productState, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ProductGridViewHolder(
        parent, priceFormatter, productItemClickListener, productOperationsClickListener,
        viewType = this.viewType,
        fillHeight = isHorizontal
    )
}
