package bribelia.debug

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** The bribelia debug screen's way back to the bribelia screen (after the URL is saved or reset). */
class AltPotentialDestinations {

    fun toBribelia(): NavigationCommand = NavigationCommand.To(ActionBribeliaDebugFragmentToBribeliaFragment())
}
