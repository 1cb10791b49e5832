package app.drarovo

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** The audio-episodes dashboard's own destinations (its view model's inDestinations): the player of an episode. */
class CurrencyBalance {

    fun playerScreen(trackId: String): NavigationCommand =
        NavigationCommand.ToDirection(ActionRenlatraDashboardFragmentToRenlatraPlayerFragment(trackId))
}
