/*
 * Bridges a Glide bitmap load into an RxJava Single. A decoded bitmap of the requested size
 * completes the emitter. A failed load ends it with an error whose message names the URL.
 */
package image.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

class BitmapTarget(
    width: Int,
    height: Int,
    private val url: String,
    private val callback: io.reactivex.rxjava3.core.SingleEmitter<Bitmap>
) : com.bumptech.glide.request.target.CustomTarget<Bitmap>(width, height) {
    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        callback.onSuccess(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        callback.onError(IllegalStateException("Failed to load $url"))
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
