package app.factory

import androidx.navigation.ActionOnlyNavDirections
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** The media screen's way to its debug screen (the debug button). */
class InDestinations {

    fun toMediaDebug(): NavigationCommand =
        NavigationCommand.To(ActionOnlyNavDirections(R.id.action_mediaFragment_to_mediaDebugFragment))
}
