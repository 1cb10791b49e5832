/*
 * Callbacks for pickup points on the cart screen: product detail changes, choosing a point,
 * clicking it, and requesting its cart contents.
 */
package app.ordering.zenridex

import app.ordering.model2.UiZenriDex as UiSelfPoint
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail

/**
 * Implemented by CartZenriDexListener; the first two callbacks match ZenriDexActionsListener.
 */
interface ZenriDexCartListener {

    fun onProductsDetailChanged(productsDetail: UiProductsDetail)

    fun onZenriDexChosen(zenriDex: UiSelfPoint)

    fun onZenriDexClicked(zenriDex: UiSelfPoint)

    fun onZenriDexCartRequested(zenriDex: UiSelfPoint)
}
