package app.game.presentation2

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Adds no state beyond BaseViewModel; it only holds the destinations.
 */
class PotentialPrizeViewModel(
    val outDestinations: OutDestinations
) : BaseViewModel() {

    /** Opens the prize's "more info" link. */
    fun openActionUrl(url: String) = navigate(outDestinations.createScreen(url))
}
