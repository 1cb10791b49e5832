/*
 * Actions from the product UI. OnFavoriteClick carries the product, its current state, the chosen
 * SKU and availability (both nullable) and the target favourite list.
 */
package ru.belmevo.catalog.presentation.productoperations

import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability

sealed class ProductAction {

    data class OnFavoriteClick(
        val product: Product,
        val productState: ProductState,
        val selectedSku: String?,
        val productAvailability: ProductAvailability?,
        val favoriteListType: FavouriteListType
    ) : ProductAction()
}
