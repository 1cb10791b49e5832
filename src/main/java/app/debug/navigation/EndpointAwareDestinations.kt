package app.debug.navigation

import media.MediaUrlProvider
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Only holds the two dependencies and declares no behavior of its own.
 */
class EndpointAwareDestinations(
    val inDestinations: InDestinations,
    val endpointRepository: MediaUrlProvider,
) : BaseViewModel()
