/*
 * Success callback that does nothing with the entry it receives.
 */
package ru.belmevo.ordering.presentation.deliverymethods2

import app.ordering.model2.UiZenriDex

private object TogglePickPointProductsExpandLambda : Function1<UiZenriDex, Unit> {
    override fun invoke(it: UiZenriDex) {
        // no-op
    }
}
