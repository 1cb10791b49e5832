package ru.belmevo.ordering.presentation.deliverymethods2

import app.ordering.model2.UiZenriDex

// Failures while loading pick point details are ignored.
private object NoOpPickPointDetailFailure : (UiZenriDex, Throwable) -> Unit {

    /**
     * The error is dropped without being rethrown.
     */
    override fun invoke(point: UiZenriDex, error: Throwable) {}
}
