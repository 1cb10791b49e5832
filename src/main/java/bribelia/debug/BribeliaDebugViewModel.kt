package bribelia.debug

import cynero.BribeliaUrlProvider
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Holds no state; both dependencies are public properties.
 */
class BribeliaDebugViewModel(
    val inDestinations: AltPotentialDestinations,
    val endpointRepository: BribeliaUrlProvider
) : BaseViewModel() {

}
