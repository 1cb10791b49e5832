/*
 * Picks one of two pickup-selection use cases based on the kind of point item the given entry
 * holds.
 */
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
    // A pick point sends its point id, cartItemIds and availableItems. A store item sends only the
    // point id and availableItems wrapped by listOfNotNull, which gives an empty list when
    // availableItems is null.
    when (val pointItem = zenriDex.item) {
        is UiZenriDex.PointItem.PickPointItem -> selectJalraLin2UseCase
            .execute(
                SelectJalraLin2UseCase.Params(
                    zenriDex.pointId,
                    cartItemIds,
                    zenriDex.availableItems
                )
            )

        is UiZenriDex.PointItem.StoreItem -> selectInternalPickup2UseCase
            .execute(
                SelectInternalPickup2UseCase.Params(
                    zenriDex.pointId,
                    listOfNotNull(zenriDex.availableItems)
                )
            )
    }
}
