/*
 * Holds a banner image with a height, a width, an optional link, an id and a slot; its identity is
 * the id alone.
 */
package app.main.block

import java.util.Objects

class MainBannerWithSize(image: String, sizeHeight: Int, sizeWidth: Int, url: String?, id: String, slot: String) {
    val image: String
    val url: String?
    val id: String
    val slot: String
    val sizeHeight: Int
    val sizeWidth: Int
    /**
     * Equality and hashCode both use only id, so sets and maps treat two banners with the same id
     * as one entry even when image, size or link differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MainBannerWithSize) {
            return false
        }
        return id == other.id
    }

    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    override fun toString(): String {
        return "MainBannerWithSize(image=$image, url=$url, id=$id, slot=$slot, sizeHeight=$sizeHeight, sizeWidth=$sizeWidth)"
    }

    init {
        this.image = image
        this.url = url
        this.id = id
        this.slot = slot
        this.sizeHeight = sizeHeight
        this.sizeWidth = sizeWidth
    }
}
