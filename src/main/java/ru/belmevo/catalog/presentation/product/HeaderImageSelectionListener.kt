/*
 * Opens the media viewer at the tapped position with the whole list, then reports a view-photo
 * analytics event when the tapped item is a photo.
 */
package ru.belmevo.catalog.presentation.product

import analytics.events3.PgProductViewPhotoEvent as ProductViewPhotoEvent
import ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem

internal class HeaderImageSelectionListener(
    private val fragment: ProductFragment
) : Function2<List<MediaContentItem>, Int, Unit> {

    override fun invoke(images: List<MediaContentItem>, position: Int) {
        fragment.viewModel.openMediaViewer(position = position, images = images)
        fragment.viewModel.analyticViewModel.let { analyticViewModel ->
            val product = fragment.viewModel.getProductResult()?.product ?: return
            // The position is reduced modulo the list size, so position 7 among 5 items selects
            // index 2.
            val item = images.getOrNull(position % images.size) ?: return
            when (item) {
                is MediaContentItem.Photo -> {
                    analyticViewModel.analyticTracker.also { tracker ->
                        tracker.dispatch(
                            ProductViewPhotoEvent(
                                url = item.getPreviewUrl(),
                                product = product
                            )
                        )
                    }
                }
                else -> Unit
            }
        }
    }
}
