/*
 * Maps API media entries to ProductMedia, producing one result for each input entry, null ones
 * included. When shouldShowVideoFirst() is true, videos are then moved ahead of all other media.
 */
package ru.belmevo.catalog.data.mappers

import app.api.model3.ApiProductMedia
import ru.belmevo.catalog.data.model.ProductMedia
import ru.belmevo.catalog.data.model.ProductMediaType

suspend fun ProductMapper.mapProductMediaFiles(apiMedias: List<ApiProductMedia?>): List<ProductMedia> {
    // A null entry, or a type with no entry in mediaTypeMap, falls back to PHOTO_2D, and missing
    // URLs become an empty list.
    val mediaFiles = apiMedias.map { apiMedia ->
        ProductMedia(
            type = mediaTypeMap[apiMedia?.type] ?: ProductMediaType.PHOTO_2D,
            urls = apiMedia?.urls.orEmpty()
        )
    }
    // Partition keeps each group's order, so [V1, P1, V2] becomes [V1, V2, P1].
    return if (shouldShowVideoFirst()) {
        val (videos, remainingFiles) = mediaFiles.partition { it.type == ProductMediaType.VIDEO }
        videos + remainingFiles
    } else {
        mediaFiles
    }
}
