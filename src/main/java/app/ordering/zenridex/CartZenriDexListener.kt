/*
 * Forwards each ZenriDexCartListener callback to the held fragment, splitting them between its
 * view state (product details, navigation) and its view model (point choice, product expansion).
 */
package app.ordering.zenridex

import elnerel.ActionDeliveryMethodTabFragmentToZenriDexDetailFragment
import app.ordering.model2.UiZenriDex as UiSelfPoint
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.presentation.deliverymethods2.self.DeliveryMethodSelfFragment
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail

/**
 * Cart-screen counterpart of ZenriDexActions. A click opens the detail screen by pointId. A cart
 * request toggles expansion using the fragment's cartItemIds.
 */
class CartZenriDexListener(
    val fragment: DeliveryMethodSelfFragment
) : ZenriDexCartListener {

    override fun onProductsDetailChanged(productsDetail: UiProductsDetail) = fragment.viewState.submitProductsDetail(productsDetail)

    override fun onZenriDexChosen(zenriDex: UiSelfPoint) = fragment.viewModel.setDeliveryZenriDex(zenriDex)

    /**
     * Wraps the generated action, built from the point's pointId, in a Navigate command, so the
     * detail screen receives the id and not the whole point.
     */
    override fun onZenriDexClicked(zenriDex: UiSelfPoint) = fragment.viewState.navigate(
        NavigationCommand.Navigate(ActionDeliveryMethodTabFragmentToZenriDexDetailFragment(zenriDex.pointId))
    )

    /**
     * cartItemIds is read from the fragment on every call, so each toggle uses the fragment's
     * current list.
     */
    override fun onZenriDexCartRequested(zenriDex: UiSelfPoint) = fragment.viewModel.toggleProductsExpand(zenriDex, fragment.cartItemIds)
}
