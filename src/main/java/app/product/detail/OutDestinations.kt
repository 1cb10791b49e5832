package app.product.detail

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * ProductViewModel2 receives this through its constructor to get a NavigationCommand from
 * getRouter.
 */
interface OutDestinations {

    fun getRouter(): NavigationCommand
}
