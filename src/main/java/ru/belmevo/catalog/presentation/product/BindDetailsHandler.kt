/*
 * Forwards a seller click to the view model; a non-ProductSeller argument makes the cast throw.
 */
package ru.belmevo.catalog.presentation.product

import ru.belmevo.catalog.data.model.ProductSeller

internal class BindDetailsHandler(private val viewModel: ProductViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val seller = p1 as ProductSeller
        viewModel.onSellerClick(seller)
    }
}
