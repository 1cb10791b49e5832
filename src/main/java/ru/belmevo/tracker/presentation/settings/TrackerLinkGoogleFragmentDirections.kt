package ru.belmevo.tracker.presentation.settings

import androidx.navigation.ActionOnlyNavDirections
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** The settings' Google Fit card: the Google Fit connection screen. */
object TrackerLinkGoogleFragmentDirections {
    fun tolinkGoogle(): NavigationCommand =
        NavigationCommand.To(ActionOnlyNavDirections(R.id.action_settingsFragment_to_googleFitConnectionFragment))
}
