package app.miniapp.factories

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Keeps the directions instance it is given and adds no state; closing the sheet goes back.
 */
class PickupAutoInfoViewModel(val inDestinations: PickupAutoInfoFragmentDirections) : BaseViewModel() {

    /** Closes the curbside pickup info sheet. */
    fun cancel() = navigateBack()
}
