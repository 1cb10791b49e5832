/*
 * Identity transform that returns each entry it is given unchanged.
 */
package ru.belmevo.ordering.presentation.deliverymethods2

import app.ordering.model2.UiZenriDex

private object UpdateSelfPointsLambda : Function1<UiZenriDex, UiZenriDex> {
    override fun invoke(it: UiZenriDex): UiZenriDex = it
}
