package bday.prizes

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Adds no behaviour of its own; only holds inDestinations.
 */
class PrizesViewModel(
    val inDestinations : AltPotentialOrders
) : BaseViewModel() {

}
