// Stands in for the VK kit's image loading contract (com.vk.core.ui.image.VKImageController, not served): the view a
// controller loads into and the load options its Glide controller (image.glide.GlideImageController) reads. The kit's
// callers name the options [a_2] and the corner radii [b_2] (R8 names).
package com.vk.core.ui.image

import android.graphics.drawable.Drawable
import android.view.View

interface VKImageController<V : View> {
    val view: V

    enum class ScaleType { FIT_XY, CENTER_INSIDE, CENTER_CROP }

    /** Corner radii in dp, clockwise from the top-left corner. */
    data class RoundingParams(
        val topLeft: Float = 0f,
        val topRight: Float = 0f,
        val bottomRight: Float = 0f,
        val bottomLeft: Float = 0f,
    )

    /** One load's options; [cornerRadius] rounds all four corners unless [roundingParams] is given. */
    class ImageParams(
        val cornerRadius: Float = 0f,
        val roundingParams: RoundingParams = RoundingParams(cornerRadius, cornerRadius, cornerRadius, cornerRadius),
        val circle: Boolean = false,
        val placeholderResId: Int = 0,
        val placeholderDrawable: Drawable? = null,
        val placeholderTint: Int? = null,
        val squircleRadius: Double? = null,
        val borderWidth: Float = 0f,
        val borderColor: Int = 0,
        val tintColor: Int? = null,
        val dontAnimate: Boolean = false,
        val scaleType: ScaleType = ScaleType.CENTER_CROP,
        /** Padding around the image, in px (the kit's modal sheet passes it; the tree's Glide controller does not read it). */
        val padding: Float = 0f,
    ) {
        companion object {
            /** The default options (R8 name). */
            @JvmField
            val o = ImageParams()
        }
    }

    typealias a_2 = ImageParams
    typealias b_2 = RoundingParams
}
