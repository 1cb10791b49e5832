/*
 * Forwards user actions on a UiZenriDex to the detail fragment. Option toggles, the details toggle
 * and the final choice go to its zenriDexViewModel, and the address description request goes to
 * its dialog plugin. A products change becomes a navigation command to the product list dialog
 * through detailViewModel. The fragment's members are read on each call, so they must be ready
 * before the first event arrives.
 */
package zenridex.detail

import delivery.ui.UiSelfOptionItem
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.presentation.deliverymethods2.self.detail.ZenriDexDetailFragment
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail
import app.ordering.zenridex.ZenriDexActionsListener
import app.ordering.model2.UiZenriDex

class ZenriDexDetailListener(
    private val fragment: ZenriDexDetailFragment
) : ZenriDexActionsListener {

    override fun onZenriDexItemSelected(zenriDex: UiZenriDex, item: UiSelfOptionItem) {
        fragment.zenriDexViewModel.toggleZenriDexOption(zenriDex, item)
    }

    override fun onAddressDescriptionRequested(zenriDex: UiZenriDex) {
        fragment.addressDescriptionDialogPlugin.showAddressDescription(zenriDex)
    }

    override fun onZenriDexDetailsOpened(zenriDex: UiZenriDex) {
        fragment.zenriDexViewModel.onToggleAdditionalInfoClick(zenriDex)
    }

    override fun onZenriDexChosen(zenriDex: UiZenriDex) {
        fragment.zenriDexViewModel.setDeliveryZenriDex(zenriDex)
    }

    override fun onProductsDetailChanged(productsDetail: UiProductsDetail) {
        fragment.detailViewModel.navigate(
            NavigationCommand.ToDirection(ActionZenriDexDetailFragmentToProductListDialogGraph(productsDetail))
        )
    }

}
