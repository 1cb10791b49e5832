/*
 * Creates navigation commands for destinations inside the training screens, and toPlayer wraps the
 * player-graph action in a To command.
 */
package training.ui

import android.content.Context
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

internal class InDestinations(private val context: Context) {

    /** The player for the training's video. */
    fun toPlayer(trainingId: String, videoId: String): NavigationCommand =
        NavigationCommand.To(ActionTrainingFragmentToPlayerGraph(trainingId, videoId))
}
