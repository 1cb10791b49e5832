/*
 * A list transform for updateSelfPoints. It swaps in the replacement for any item that has the
 * selected point's id and keeps every other item unchanged.
 */
package ru.belmevo.ordering.presentation.deliverymethods2

import app.ordering.model2.UiZenriDex

private class SelectedPickPointReplacer(
    private val selected: UiZenriDex,
    private val replacement: UiZenriDex
) : (UiZenriDex) -> UiZenriDex {

    override fun invoke(item: UiZenriDex): UiZenriDex {
        return if (selected.pointId == item.pointId) replacement else item
    }
}
