// Stands in for the VK super-app kit's picture in several sizes (com.vk.superapp.api.dto.app.WebPhoto, not served):
// [a] picks the size for a width (R8 name); each size keeps its address under [WebImageSize.a], its width and height
// also under [WebImageSize.b] and [WebImageSize.c].
package com.vk.superapp.api.dto.app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class WebPhoto(val sizes: List<WebImageSize>) {
    /** The smallest size at least [width] wide, else the largest; an empty address when there is none. */
    fun a(width: Int): WebImageSize =
        sizes.filter { it.width >= width }.minByOrNull { it.width }
            ?: sizes.maxByOrNull { it.width }
            ?: WebImageSize("", 0, 0)

    /** The size exactly [width] wide, if the photo has one. */
    fun imageForSize(width: Int): WebImageSize? = sizes.firstOrNull { it.width == width }
}

@Parcelize
class WebImageSize(@JvmField val a: String, val width: Int, val height: Int) : Parcelable {
    val url: String get() = a
    val b: Int get() = width
    val c: Int get() = height
}
