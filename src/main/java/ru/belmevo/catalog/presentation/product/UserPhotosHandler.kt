/*
 * Opens the media viewer on a gallery of user photos, starting at the tapped item.
 */
package ru.belmevo.catalog.presentation.product

import ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem

internal class UserPhotosHandler(
    private val fragment: ProductFragment
) : Function2<List<String>, Int, Unit> {
    override fun invoke(
        gallery: List<String>,
        clickedPosition: Int
    ) {
        // Each string becomes a Photo in the same order, so clickedPosition still selects the
        // tapped entry.
        val mediaContentItems = gallery.map { MediaContentItem.Photo(it) }

        fragment.viewModel.openMediaViewer(clickedPosition, mediaContentItems)
    }
}
