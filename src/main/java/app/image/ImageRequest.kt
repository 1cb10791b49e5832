/*
 * Pairs an image URL with the controller that loads it, exposing the controller as a
 * VKImageController<View>. Two requests are equal when both URL and controller match.
 */
package app.image

import android.view.View
import com.vk.core.ui.image.VKImageController
import image.glide.GlideImageController

/**
 * Запрос на загрузку изображения по [url] в [controller].
 */
class ImageRequest(
    val url: String,
    controller: GlideImageController,
) {

    @Suppress("UNCHECKED_CAST")
    val controller: VKImageController<View> = controller as VKImageController<View>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageRequest) return false
        if (url != other.url) return false
        if (controller != other.controller) return false
        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal requests always hash alike.
     */
    override fun hashCode(): Int = url.hashCode() * 31 + controller.hashCode()

    override fun toString(): String = "ImageRequest(url=$url, controller=$controller)"
}
