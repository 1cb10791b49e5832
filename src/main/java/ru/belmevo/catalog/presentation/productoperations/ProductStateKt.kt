/*
 * Extension helpers that answer favorite-list membership questions from a product's
 * FavouriteState, where being in a list means that list's stored sku id is non-null.
 */
package ru.belmevo.catalog.presentation.productoperations

import ru.belmevo.catalog.data.model.FavouriteListType

fun ProductState.isInList(type: FavouriteListType): Boolean =
    favouriteState.isInList(type)

fun ProductState.isOnSaleOrWaiting(): Boolean =
    favouriteState.isInList(type = FavouriteListType.ON_SALE_SOON) ||
            favouriteState.isInList(type = FavouriteListType.WAITING_LIST)

/**
 * Compares skuId only against the waiting-list and on-sale-soon ids; the wishlist id is not
 * checked.
 */
fun ProductState.hasSkuId(skuId: String): Boolean =
    favouriteState.skuIdInWaitingList == skuId ||
            favouriteState.skuIdInOnSaleSoon == skuId

fun FavouriteState.isInList(type: FavouriteListType): Boolean =
    getSkuIdForList(type) != null

/**
 * This when has no else, so a new FavouriteListType value must be mapped here before the code
 * compiles.
 */
fun FavouriteState.getSkuIdForList(type: FavouriteListType): String? = when (type) {
    FavouriteListType.WISHLIST -> skuIdInWishlist
    FavouriteListType.ON_SALE_SOON -> skuIdInOnSaleSoon
    FavouriteListType.WAITING_LIST -> skuIdInWaitingList
}
