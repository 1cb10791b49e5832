package ru.belmevo.ordering.presentation.deliverymethods2

import app.ordering.model2.UiZenriDex

private suspend fun DeliveryMethodZenriDexViewModel.loadStoreDetail(
    pickPoint: UiZenriDex.PointItem.StoreItem,
    point: UiZenriDex,
    onSuccess: (UiZenriDex) -> Unit,
    onError: (UiZenriDex, Throwable) -> Unit
) {
    try {
        val storeMessage = fullStoreUseCase
            .getStoreDetail(pickPoint.shopNumber)
            .shopWay

        // hasShopOnMap is true only when the store returns a non-empty shop way.
        val hasShopOnMap = storeMessage.isNotEmpty()
        val updatedPoint =
            point.copy(shopWay = storeMessage, hasShopOnMap = hasShopOnMap, storeDetailLoaded = true)


        updateSelfPoints(update = { if (it.pointId == updatedPoint.pointId) updatedPoint else it })
        onSuccess(updatedPoint)
    } catch (e: Throwable) {
        // Report the untouched point, then rethrow so the caller still sees the failure.
        onError(point, e)
        throw e
    }
}
