/*
 * Transform that flips isProductsExpanded on the entry whose pointId matches zenriDex and records
 * the flipped copy in ref.
 */
package ru.belmevo.ordering.presentation.deliverymethods2

import app.ordering.model2.UiZenriDex
import kotlin.jvm.internal.Ref

private class ToggleZenriDexProductsExpandLambda(
    private val zenriDex: UiZenriDex,
    private val ref: Ref.ObjectRef<UiZenriDex?>
) : Function1<UiZenriDex, UiZenriDex> {
    override fun invoke(item: UiZenriDex): UiZenriDex =
        if (zenriDex.pointId == item.pointId) {
            val updatedItem = with(item) { copy(isProductsExpanded = !isProductsExpanded) }
            // The caller reads this after the pass, and it stays untouched if no entry matches.
            ref.element = updatedItem
            updatedItem
        } else item
}
