/*
 * Keeps only those products that the favourites storage holds under at least one favourite list
 * type, in their input order.
 */
package app.domain.usecases

import app.catalog.FavoriteProductWithData
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class FilterFavouriteProductsUseCase(private val favoriteProductsStorage: FavoriteProductsStorage)
    : UseCaseUnary<FilterFavouriteProductsUseCase.Params, List<FavoriteProductWithData>>() {
    data class Params(val products: List<FavoriteProductWithData>)

    /**
     * A product passes as soon as any list type gives a non-null favourite id for its product id,
     * and an empty input gives an empty list.
     */
    override suspend fun execute(params: Params): List<FavoriteProductWithData> =
        params.products.filter { item ->
            FavouriteListType.values().any { type ->
                favoriteProductsStorage.findFavoriteId(
                    type = type,
                    productId = item.product.id
                ) != null
            }
        }
}
