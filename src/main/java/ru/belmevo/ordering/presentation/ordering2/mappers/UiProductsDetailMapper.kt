/*
 * Builds the products detail block for ordering from full cart items, keeping the given title and
 * the items' order. Each cart item becomes one display product. Its text fields are filled from
 * string resources, from FromDomainToUi2 for the parameters, and from the price formatter for both
 * totals.
 */
package ru.belmevo.ordering.presentation.ordering2.mappers

import app.phone.PriceFormatter
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.ordering.data.model.cart2.CartItemFull2
import ru.belmevo.ordering.presentation.ordering2.models.UiOrderingDetailProduct
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail

class UiProductsDetailMapper(
    val resourcesRepository: ResourcesRepository,
    val priceFormatter: PriceFormatter,
) {

    fun createProductsDetail(
        productsTitle: String,
        items: ArrayList<CartItemFull2>,
    ): UiProductsDetail = UiProductsDetail(
        productsTitle = productsTitle,
        products = items.map { product ->
            product.toUiOrderingDetailProduct()
        }
    )

    /**
     * Quantity is the size of cartItemId.linesIds, so an item with three line ids passes 3 to the
     * resource. Each parameter takes its own "name: value" line, and an item with no params gets
     * an empty string.
     */
    private fun CartItemFull2.toUiOrderingDetailProduct(): UiOrderingDetailProduct =
        UiOrderingDetailProduct(
            image = image,
            name = name,
            quantityFormatted = resourcesRepository.getString(
                R.string.ordering2_product_quantity_formatted,
                cartItemId.linesIds.size,
            ),
            params = params.joinToString("\n", transform = FromDomainToUi2),
            totalPriceFormatted = priceFormatter.formatPrice(
                price = totalPrice,
            ),
            totalPriceWoDiscountFormatted = priceFormatter.formatPrice(
                price = totalPriceWoDiscount,
            ),
            cartItemId = cartItemId,
        )
}
