package app.prize

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Keeps outDestinations private and declares no state or methods of its own.
 */
class PotentialPrizeViewModel(
    private val outDestinations: OutDestinations
) : BaseViewModel() {

}
