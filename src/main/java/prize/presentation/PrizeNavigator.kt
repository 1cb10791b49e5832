package prize.presentation

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Holds only the destination mapping and declares no navigation methods.
 */
class PrizeNavigator(val outDestinations: PrizeOutDestinations) : BaseViewModel() {

    /** Opens the prize's "more info" link. */
    fun navigateToDeeplink(url: String?) {
        if (url != null) navigate(outDestinations.destination(url))
    }

    /** Opens the screen the prize's own link leads to. */
    fun navigateToCommand(command: NavigationCommand?) {
        if (command != null) navigate(command)
    }
}
