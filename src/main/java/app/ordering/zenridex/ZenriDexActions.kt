/*
 * Routes point-list actions from the delivery-method fragment: product details go to its view
 * state, point choice, option toggles and detail expansion go to its view model, and address
 * descriptions go to its dialog plugin.
 */
package app.ordering.zenridex

import delivery.ui.UiSelfOptionItem
import app.ordering.model2.UiZenriDex as UiSelfPoint
import ru.belmevo.ordering.presentation.deliverymethods2.self.DeliveryMethodSelfFragment
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail

/**
 * Holds no state of its own, and each call reads the fragment's view model, view state or plugin
 * at call time.
 */
class ZenriDexActions(val fragment: DeliveryMethodSelfFragment) : ZenriDexActionsListener {

    override fun onProductsDetailChanged(productsDetail: UiProductsDetail) = fragment.viewState.submitProductsDetail(productsDetail)

    override fun onZenriDexChosen(zenriDex: UiSelfPoint) = fragment.viewModel.setDeliveryZenriDex(zenriDex)

    override fun onZenriDexItemSelected(
        zenriDex: UiSelfPoint,
        item: UiSelfOptionItem
    ) = fragment.viewModel.toggleZenriDexOption(zenriDex, item)

    override fun onZenriDexDetailsOpened(zenriDex: UiSelfPoint) = fragment.viewModel.onToggleAdditionalInfoClick(zenriDex)

    override fun onAddressDescriptionRequested(zenriDex: UiSelfPoint) = fragment.addressDescriptionDialogPlugin
        .showAddressDescription(zenriDex)
}
