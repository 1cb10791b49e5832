/*
 * Removes a product from one of the favourite lists and, when analytics data is supplied, reports
 * the removal. The steps run in a fixed order: the stored favourite id is read, the repository
 * removal runs, and local storage drops the item. After that, the storage's current items feed one
 * or two events chosen by list type.
 */
package ru.belmevo.catalog.domain

import app.analytics6.ViewActionBatch
import analytics.events3.PgProductRemoveFromNewArrivalsListEvent
import analytics.events3.PgProductRemoveFromWaitingListEvent
import analytics.events3.ProductSkuParams
import analytics.events3.RemoveFromWishListEvent
import kotlinx.coroutines.flow.first
import app.catalog.data.ProductRepository
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.commoncore.data.model.Price
import catalog.analytics.WishListStatusEvent
import java.math.BigDecimal

class RemoveFavoriteProductUseCase(
    private val analyticTracker: ViewActionBatch,
    private val favoriteProductsStorage: FavoriteProductsStorage,
    private val productsRepository: ProductRepository
) : UseCaseUnary<RemoveFavoriteProductUseCase.Params, String>() {

    @Suppress("CyclomaticComplexMethod")
    override suspend fun execute(params: Params): String {
        val colorModelId = params.colorModelId
        val type = params.favoriteListType

        // Read before the removals below, because the value is needed afterwards as the event's
        // skuId.
        val wishListIdToDelete = favoriteProductsStorage.getFavoriteIdOrEmpty(type, colorModelId)

        // The repository call comes first, so if it throws, execution stops before local storage
        // changes or any event is sent.
        productsRepository.removeFromFavouriteList(
            productId = colorModelId,
            favouriteListType = type
        )

        favoriteProductsStorage.removeFavorite(
            colorModelId = colorModelId,
            favoriteListType = type,
            sendEvent = params.needUpdateFromStorage
        )

        // Without analytic params the removals above still happen, but no event is built.
        if (params.analyticParams == null) return colorModelId

        // Takes a single value from the flow, and a null list also ends the call with no event.
        val favoriteItems = favoriteProductsStorage.itemsFlow.first() ?: return colorModelId
        // Only items of the same list type go into the event; for example, removing from
        // WAITING_LIST leaves wishlist items out.
        val itemsSameType = favoriteItems.filter { it.favouriteListType == type }
        val analyticsParams = ProductSkuParams(
            colorModelId = colorModelId,
            skuId = wishListIdToDelete,
            retail = params.analyticParams.retail,
            catalog = params.analyticParams.catalog,
            personalPrice = params.analyticParams.personalPrice,
            name = params.analyticParams.name,
            sizeRatio = params.analyticParams.sizeRatio,
            skuCode = params.analyticParams.skuCode,
            size = params.analyticParams.skuSize,
            products = itemsSameType,
            favoriteListType = type
        )

        // Each list type maps to its own event. Only WISHLIST also dispatches a status event, and
        // that one is built from the storage's items property rather than from the flow value
        // above.
        when (type) {
            FavouriteListType.WISHLIST -> {
                val wishListItems = favoriteProductsStorage.items.filter { it.favouriteListType == FavouriteListType.WISHLIST }

                analyticTracker.dispatch(
                    RemoveFromWishListEvent(analyticsParams),
                    WishListStatusEvent(wishListItems)
                )
            }
            FavouriteListType.ON_SALE_SOON -> analyticTracker.dispatch(
                PgProductRemoveFromNewArrivalsListEvent(analyticsParams)
            )
            FavouriteListType.WAITING_LIST -> analyticTracker.dispatch(
                PgProductRemoveFromWaitingListEvent(analyticsParams)
            )
        }

        return colorModelId
    }

    /**
     * needUpdateFromStorage is passed to storage as sendEvent, and a null analyticParams skips all
     * analytics.
     */
    data class Params(
        val colorModelId: String,
        val favoriteListType: FavouriteListType,
        val needUpdateFromStorage: Boolean,
        val analyticParams: AnalyticParams?
    )

    data class AnalyticParams(
        val retail: Price,
        val catalog: Price,
        val personalPrice: PersonalPrice?,
        val name: String,
        val sizeRatio: BigDecimal?,
        val skuCode: String?,
        val skuSize: String?
    )
}
