/*
 * A BaseViewModel subclass that only keeps its constructor dependency privately and adds no
 * members of its own.
 */
package prizes.ui

import destinations.InDestinations as AltPotentialOrders
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

public class PrizesViewModel(private val inDestinations: AltPotentialOrders) : BaseViewModel()
