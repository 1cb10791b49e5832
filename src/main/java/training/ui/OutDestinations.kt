/*
 * Contract for building deep-link navigation commands to a video or a training by its id.
 */
package training.ui

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface OutDestinations {
    fun toVideo(videoId: String): NavigationCommand.DeepLink
    fun toTraining(trainingId: String): NavigationCommand.DeepLink
}
