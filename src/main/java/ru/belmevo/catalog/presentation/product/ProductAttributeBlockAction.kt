/*
 * Renders a ProductAttributeBlockState into the fragment's attribute block.
 */
package ru.belmevo.catalog.presentation.product

import androidx.core.view.isVisible
import app.catalog.productstate.ProductAttributeBlockState

internal class ProductAttributeBlockAction(
    private val fragment: ProductFragment,
) : (ProductAttributeBlockState) -> Unit {
    override fun invoke(state: ProductAttributeBlockState) {
        with(fragment.cartBinding.detailBinding.attributeBlock) {
            isVisible = state.blockEnabled
            zenbeTecBinding.zenbeTec.render(state.skuMultiState)
            with(zenbeTecBinding.button) {
                isEnabled = state.buttonAddToCartEnabled
                // Each invoke replaces the click listener, so a click passes along the state from
                // the latest invoke.
                setOnClickListener {
                    onButtonAddToCartClick(state)
                }
            }
        }
    }
}
