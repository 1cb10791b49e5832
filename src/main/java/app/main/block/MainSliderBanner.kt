/*
 * Describes one slider banner, diffed as an item keyed only by its image.
 */
package app.main.block

import diff.DiffItem
import ru.belmevo.main.data.model.MainSliderBannerLayout

data class MainSliderBanner(
    val image: String,
    val url: String?,
    val layout: MainSliderBannerLayout,
    val id: String,
    val slot: String
) : DiffItem<MainSliderBanner> {

    override fun isSameItem(other: MainSliderBanner): Boolean {
        // Id and slot are ignored, so equal images with different ids still match.
        return image == other.image
    }

    override fun isSameContent(other: MainSliderBanner): Boolean {
        return this == other
    }
}
