package prize.presentation

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Holds only the destination mapping and declares no navigation methods.
 */
class PrizeNavigator(val outDestinations: PrizeOutDestinations) : BaseViewModel()
