/*
 * Turns a tapped video item into a navigation command toward the video player destination supplied
 * at construction, dispatched through the base view model.
 */
package ru.belmevo.catalog.presentation.mediaviewer

import mediaviewer.MediaViewerDestinations
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class MediaViewerViewModel(inDestinations: MediaViewerDestinations) : BaseViewModel() {

    val destinations = inDestinations

    fun onVideoClick(video: MediaContentItem.Video) = navigate(NavigationCommand.To(destinations.toVideoPlayer(video)))
}
