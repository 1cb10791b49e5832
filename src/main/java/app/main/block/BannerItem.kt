/*
 * Holds one banner's image, link, optional pixel size, id and slot.
 */
package app.main.block

class BannerItem(
    val widthPx: Int?,
    val heightPx: Int?,
    val image: String,
    val url: String?,
    val id: String,
    val slot: String
)
