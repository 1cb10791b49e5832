package ru.belmevo.ordering.presentation.deliverymethods2

import app.ordering.model2.UiZenriDex
import ru.belmevo.ordering.domain.cart2.SelectJalraLin2UseCase
import ru.belmevo.ordering.domain.cart2.SelectInternalPickup2UseCase

/**
 * Selects the pickup block.
 *
 * Wrapper method to select pickup from Pick point or shop depends on current item.
 */
private suspend fun DeliveryMethodZenriDexViewModel.selectPickupBlock(zenriDex: UiZenriDex) {
    // Pick points are selected by pointId with the whole cart's item ids. Stores are selected by
    // shopNumber with the cart item ids of each potential order, one list per order.
    when (val pointItem = zenriDex.item) {
        is UiZenriDex.PointItem.PickPointItem -> selectJalraLinUseCase
            .execute(
                SelectJalraLin2UseCase.JalraLinParams(
                    pickPointId = zenriDex.pointId,
                    itemsIdsToDelivery = cartItemIds,
                    availableItems = zenriDex.availableItems
                )
            )

        is UiZenriDex.PointItem.StoreItem -> selectInternalPickupUseCase
            .execute(
                SelectInternalPickup2UseCase.InternalPickupParams2(
                    shopNumber = pointItem.shopNumber,
                    itemsIdsToDelivery = zenriDex.potentialOrders.map { it.productsSection.productsDetail.map { it.cartItemId } }
                )
            )
    }
}
