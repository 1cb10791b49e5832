/*
 * A BaseViewModel that only holds the injected destinations object, adding no logic.
 */
package selvibex

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import destinations.InDestinations as AltPotentialOrders

class SelviBexViewModel(
    val inDestinations: AltPotentialOrders
) : BaseViewModel()
