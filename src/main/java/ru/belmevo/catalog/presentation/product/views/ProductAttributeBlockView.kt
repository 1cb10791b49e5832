/*
 * Inflates the attribute block layout into this vertical LinearLayout and looks up its two
 * required child views. The button and the ProductTormeLorView are wrapped in a binding that
 * callers reach through zenbeTecBinding. A caller holding the block's state passes it to
 * onButtonAddToCartClick. That method turns the state into ProductAttributeParams and hands them
 * to onAttributeSelected.
 */
package ru.belmevo.catalog.presentation.product.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.catalog.productstate.ProductAttributeBlockState
import app.catalog.productstate.ProductAttributeParams
import app.catalog.skus.findMatchingSku
import app.binding4.ZenbeTecBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.tormelor.block.ProductTormeLorView
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton
import viewlookup.ViewLookup.findChildViewById

class ProductAttributeBlockView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val binding: ZenbeTecBinding

    /**
     * Receives the params built on each add-to-cart click. While it is null, clicks produce
     * nothing.
     */
    var onAttributeSelected: ((ProductAttributeParams) -> Unit)? = null

    init {
        // Inflating with this view as root attaches the layout's views directly to the block, so
        // the lookups below search its own children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_product_attribute_block, this)
        orientation = VERTICAL

        val root = this
        // A missing view makes construction fail at once with a NullPointerException naming the
        // id, instead of failing later at first use.
        val buttonAddToCart = findChildViewById<StatefulMaterialButton>(R.id.buttonAddToCart, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonAddToCart)}")
        val productTormeLorView = findChildViewById<ProductTormeLorView>(R.id.productTormeLorView, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.productTormeLorView)}")
        binding = ZenbeTecBinding(root, buttonAddToCart, productTormeLorView)
    }

    /** The block's sku selector and add-to-cart button. */
    internal val zenbeTecBinding: ZenbeTecBinding
        get() = binding

    /**
     * Hands the add-to-cart click of the given state to onAttributeSelected; with the block disabled
     * no sku goes along, whatever the selector holds.
     */
    internal fun onButtonAddToCartClick(state: ProductAttributeBlockState) {
        onAttributeSelected?.invoke(
            ProductAttributeParams(
                product = state.product,
                sku = if (state.blockEnabled) state.skuMultiState.findMatchingSku() else null,
                productState = state.productState,
                blockEnabled = state.blockEnabled,
                buttonEnabled = state.buttonAddToCartEnabled
            )
        )
    }
}
