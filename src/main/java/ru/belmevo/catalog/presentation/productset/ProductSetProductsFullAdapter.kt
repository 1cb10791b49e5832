/*
 * Binds a list of products in a product set, where each row shows its selection flag, a quantity,
 * the chosen SKU id and an optional error resource. Selection, SKU and error data come from a
 * shared ProductSetSelectionState, while quantities are kept in a local map. A selection toggle in
 * a row writes into the shared state, reports the updated state through onStateChange, and rebinds
 * that row. All three lateinit properties must be assigned before the list creates or binds any
 * row.
 */
package ru.belmevo.catalog.presentation.productset

import android.view.ViewGroup
import ui.adapter.BaseListAdapter
import app.phone.PriceFormatter
import app.productset.ProductSetItemCallback
import app.productset.ProductSetSelectionState
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSku

@Suppress("LongParameterList")
class ProductSetProductsFullAdapter(
    private val priceFormatter: PriceFormatter,
) : BaseListAdapter<Product, ProductSetProductFullViewHolder>() {

    lateinit var productSetProductSkuListener: ProductSetItemCallback
    lateinit var onStateChange: (ProductSetSelectionState) -> Unit
    lateinit var state: ProductSetSelectionState

    /**
     * Product id to the last quantity a row reported. It lives only as long as the adapter and is
     * read on the next bind.
     */
    private val quantities = HashMap<String, Int>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProductSetProductFullViewHolder {
        return ProductSetProductFullViewHolder(
            parent = parent,
            productSetProductSkuListener = productSetProductSkuListener,
            priceFormatter = priceFormatter,
            onSelectedStateChange = { product, isChecked ->
                state.isSelectedById[product.id] = isChecked
                onStateChange(state)
                notifyItemChanged(items.indexOf(product))
            },
            onSelectImagePage = { productId, quantity ->
                quantities[productId] = quantity
            }
        )
    }

    override fun onBindViewHolder(
        holder: ProductSetProductFullViewHolder,
        position: Int
    ) {
        val product = getItem(position)
        val isSelected = state.isSelected(product.id)
        // A product whose row has never reported a quantity binds with 0.
        val productQuantity = quantities[product.id] ?: 0
        val sku: ProductSku? = state.selectedSkuById[product.id]
        val skuId: String? = sku?.id
        val error: Int? = state.errorResSkuById[product.id]
        holder.bind(
            product = product,
            isSelected = isSelected,
            quantity = productQuantity,
            skuId = skuId,
            errorRes = error
        )
    }
}
