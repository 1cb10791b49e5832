package app.ordering.zenridex

import delivery.ui.UiSelfOptionItem
import app.ordering.model2.UiZenriDex as UiSelfPoint
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail

/**
 * Implemented by ZenriDexActions, which routes each call to the fragment's view model, view state
 * or dialog plugin.
 */
interface ZenriDexActionsListener {

    fun onProductsDetailChanged(productsDetail: UiProductsDetail)

    fun onZenriDexChosen(zenriDex: UiSelfPoint)

    fun onZenriDexItemSelected(zenriDex: UiSelfPoint, item: UiSelfOptionItem)

    fun onZenriDexDetailsOpened(zenriDex: UiSelfPoint)

    fun onAddressDescriptionRequested(zenriDex: UiSelfPoint)
}
