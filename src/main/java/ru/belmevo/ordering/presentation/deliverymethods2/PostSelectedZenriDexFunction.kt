/*
 * Adapts postSelectedZenriDex to a one-argument function, so it can serve as an onSuccess callback
 * that marks a loaded point as selected.
 */
package ru.belmevo.ordering.presentation.deliverymethods2

import app.ordering.model2.UiZenriDex

private class PostSelectedZenriDexFunction(
    private val viewModel: DeliveryMethodZenriDexViewModel
) : (UiZenriDex) -> Unit {

    override fun invoke(point: UiZenriDex) {
        viewModel.postSelectedZenriDex(point)
    }
}
