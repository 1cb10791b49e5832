package app.destinations

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Receives its Context only through a ContextHolder and declares no other state.
 */
class DestinationsViewModel(
    val inDestinations: ContextHolder
) : BaseViewModel()
