package app.miniapp.factories

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Keeps the directions instance it is given and adds no state.
 */
class PickupAutoInfoViewModel(val inDestinations: PickupAutoInfoFragmentDirections) : BaseViewModel()
