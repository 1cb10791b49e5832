package app.debug.navigation

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** The media debug screen's way back to the media screen (after the URL is saved or reset). */
class InDestinations {

    fun toMedia(): NavigationCommand = NavigationCommand.To(MediaDebugToMediaAction())
}
