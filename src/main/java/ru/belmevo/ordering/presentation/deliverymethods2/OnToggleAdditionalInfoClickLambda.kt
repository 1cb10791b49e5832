package ru.belmevo.ordering.presentation.deliverymethods2

import app.ordering.model2.UiZenriDex

/**
 * Swaps in zenriDex for the entry with the same pointId.
 */
private class OnToggleAdditionalInfoClickLambda(private val zenriDex: UiZenriDex) :
    Function1<UiZenriDex, UiZenriDex> {
    override fun invoke(item: UiZenriDex): UiZenriDex =
        if (zenriDex.pointId == item.pointId) zenriDex else item
}
