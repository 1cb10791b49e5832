package imagepicker

import com.github.dhaval2404.imagepicker.constant.ImageProvider

/**
 * Receives the source chosen for picking, such as camera or gallery.
 */
interface ImageProviderCallback<T> {
    /**
     * Called once the user has picked where the image comes from (null when the choice was cancelled).
     */
    fun onImageProvided(imageProvider: ImageProvider?)
}
