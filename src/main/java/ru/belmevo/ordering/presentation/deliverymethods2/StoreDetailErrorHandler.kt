/*
 * Store detail error handler that ignores both the point and the error.
 */
package ru.belmevo.ordering.presentation.deliverymethods2

import app.ordering.model2.UiZenriDex

internal val StoreDetailErrorHandler = { _: UiZenriDex, _: Throwable -> }
