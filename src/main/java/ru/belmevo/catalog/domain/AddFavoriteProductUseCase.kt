/*
 * Adds a product to one favourites list. First, the product is removed from every list type where
 * local storage already finds it. It is then added through the repository and appended to the
 * in-memory storage. Storage observers get a one-shot event and a published item list. If product
 * details were supplied, one analytics dispatch follows, with a type chosen by the target list,
 * and the call returns the colour-model id that was passed in.
 */
package ru.belmevo.catalog.domain

import app.analytics6.ViewActionBatch
import analytics.events3.AddToWishListEvent
import analytics.events3.PgProductAddToNewArrivalsListEvent
import analytics.events3.PgProductAddToWaitingListEvent
import java.time.LocalDateTime
import app.mapper.ProductMapper2
import app.catalog.FavoriteProduct
import app.catalog.ProductSkuUtils.findSkuSizeName
import app.catalog.data.ProductRepository
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import catalog.analytics.WishListStatusEvent

/**
 * Relies on the remove use case to clear earlier entries before the new entry is added, and on the
 * mapper only for the availability ratio in removal analytics.
 */
class AddFavoriteProductUseCase(
    private val analyticTracker: ViewActionBatch,
    private val favoriteProductsStorage: FavoriteProductsStorage,
    private val productsRepository: ProductRepository,
    private val removeFavoriteProductUseCase: RemoveFavoriteProductUseCase,
    private val pgAnalyticMapper: ProductMapper2
) : UseCaseUnary<AddFavoriteProductUseCase.Params, String>() {

    override suspend fun execute(params: Params): String {
        val colorModelId = params.colorModelId
        val favoriteListType = params.favoriteListType
        // удалить товар из всех списков избранного, где он уже есть
        FavouriteListType.values().forEach { value ->
            favoriteProductsStorage.findFavoriteId(value, params.colorModelId)?.let {
                // Runs once for each list type whose storage lookup returns an id, including the
                // target list itself, so re-adding to the same list first removes the old entry.
                // Analytic params are built only when a product was passed; otherwise null is
                // sent.
                removeFavoriteProductUseCase.execute(
                    RemoveFavoriteProductUseCase.Params(
                        params.colorModelId,
                        value,
                        false,
                        analyticParams = params.product?.let { product ->
                            RemoveFavoriteProductUseCase.AnalyticParams(
                                retail = product.price.oldPrice,
                                catalog = product.price.price,
                                personalPrice = product.personalPrice,
                                name = product.name,
                                sizeRatio = pgAnalyticMapper.calculateAvailabilityRatio(product),
                                skuCode = product.code,
                                skuSize = findSkuSizeName(params.skuId, product)
                            )
                        }
                    )
                )
            }
        }

        // The remote add happens before any local change, so if it throws, the storage update, the
        // events and the analytics below are all skipped.
        productsRepository.addToFavouriteList(colorModelId, params.skuId, favoriteListType)

        // List name and list id are left as empty strings; locally, only the ids, the list type
        // and the current local time are filled in.
        val favoriteProduct = FavoriteProduct(
            colorModelId = colorModelId,
            skuId = params.skuId,
            creationTime = LocalDateTime.now(),
            favouriteListName = "",
            favouriteListType = favoriteListType,
            favouriteListId = ""
        )

        favoriteProductsStorage.items += favoriteProduct
        // Emitting the id and then null emits this product once and resets the state, so later
        // events of the other storages don't carry it again.
        favoriteProductsStorage.eventState.apply {
            tryEmit(favoriteProduct.colorModelId)
            tryEmit(null)
        }
        // Pushes the updated item list to storage observers after the one-shot event pair has been
        // sent.
        favoriteProductsStorage.publishItems()

        // Read after the append, so every filtered list below includes the product just added.
        val items = favoriteProductsStorage.items

        params.product?.let { product ->
            when (favoriteListType) {
                // The wishlist case sends two events in one dispatch, and both are built from the
                // same wishlist-only filter of the items.
                FavouriteListType.WISHLIST -> {
                    analyticTracker.dispatch(
                        AddToWishListEvent(
                            skuId = params.skuId,
                            actualFavoriteProducts = items.filter { it.favouriteListType == FavouriteListType.WISHLIST },
                            product = product
                        ),
                        WishListStatusEvent(items.filter { it.favouriteListType == FavouriteListType.WISHLIST })
                    )
                }

                // The two non-wishlist cases each pass a new ArrayList holding only the entries of
                // their own list type, not the whole storage.
                FavouriteListType.ON_SALE_SOON -> {
                    analyticTracker.dispatch(
                        PgProductAddToNewArrivalsListEvent(
                            skuId = params.skuId,
                            products = items.filterTo(ArrayList()) { it.favouriteListType == FavouriteListType.ON_SALE_SOON },
                            product = product
                        )
                    )
                }

                FavouriteListType.WAITING_LIST -> {
                    analyticTracker.dispatch(
                        PgProductAddToWaitingListEvent(
                            skuId = params.skuId,
                            products = items.filterTo(ArrayList()) { it.favouriteListType == FavouriteListType.WAITING_LIST },
                            product = product
                        )
                    )
                }
            }
        }
        return colorModelId
    }

    /**
     * A null product still performs the removal and the add, but it skips the removal analytic
     * params and every analytics event.
     */
    data class Params(
        val colorModelId: String,
        val product: Product?,
        val skuId: String,
        val favoriteListType: FavouriteListType,
    )
}
