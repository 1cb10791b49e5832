/*
 * Error callback that ignores the throwable and passes the entry it receives to
 * toggleZenriDexProductsExpand.
 */
package ru.belmevo.ordering.presentation.deliverymethods2

import app.ordering.model2.UiZenriDex

private class TogglePickPointProductsExpandErrorLambda(
    private val viewModel: DeliveryMethodZenriDexViewModel
) : Function2<UiZenriDex, Throwable, Unit> {
    /**
     * The throwable argument is unused.
     */
    override fun invoke(updatedZenriDex: UiZenriDex, e: Throwable) {
        viewModel.toggleZenriDexProductsExpand(updatedZenriDex)
    }
}
