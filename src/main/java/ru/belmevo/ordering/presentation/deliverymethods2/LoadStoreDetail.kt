/*
 * Fetches full store data for a store pick point, puts it on a copy marked detailLoaded, swaps
 * that copy in by pointId and passes it to onSuccess.
 */
package ru.belmevo.ordering.presentation.deliverymethods2

import app.ordering.model2.UiZenriDex
import ru.belmevo.subfeaturebasestores.domain.GetStoreUseCase as StoreDetailUseCase

private suspend fun DeliveryMethodZenriDexViewModel.loadStoreDetail(
    pickPoint: UiZenriDex.PointItem.StoreItem,
    point: UiZenriDex,
    onSuccess: (UiZenriDex) -> Unit,
    onError: (UiZenriDex, Throwable) -> Unit
) {
    try {
        val store = getFullStoreUseCase
            .execute(StoreDetailUseCase.Params(pickPoint.storeId))

        val updatedPoint =
            point.copy(item = pickPoint.copy(store = store), detailLoaded = true)


        updateSelfPoints(transform = { if (it.pointId == updatedPoint.pointId) updatedPoint else it })
        onSuccess(updatedPoint)
    } catch (e: Throwable) {
        // The error callback gets the unmodified point, and the exception still propagates to the
        // caller.
        onError(point, e)
        throw e
    }
}
