package ru.belmevo.catalog.presentation.mediaviewer

import mediaviewer.MediaViewerDestinations
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class MediaViewerViewModel(inDestinations: MediaViewerDestinations) : BaseViewModel() {

    /**
     * Keeps the destinations given at construction; the reference never changes.
     */
    val destinations = inDestinations
}
