/*
 * Holds the injected destinations object and adds no behaviour to its base view model.
 */
package bday.prizes

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import destinations.InDestinations as AltPotentialOrders

class PrizesViewModel(
    val inDestinations : AltPotentialOrders
) : BaseViewModel() {

}
