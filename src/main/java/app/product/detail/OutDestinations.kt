package app.product.detail

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * ProductViewModel2 receives this through its constructor to get a NavigationCommand from
 * getBestPriceGuaranteeScreen.
 */
interface OutDestinations {

    fun getBestPriceGuaranteeScreen(): NavigationCommand
}
