package image.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

class BitmapTarget(
    width: Int,
    height: Int,
    private val url: String,
    private val callback: lr.q_2<Bitmap>
) : j4.c_2<Bitmap>(width, height) {
    override fun a_6(resource: Bitmap) {
        callback.onSuccess(resource)
    }

    override fun e(errorDrawable: Drawable?) {
        // The error drawable is dropped, and the callback gets only an exception naming the url.
        callback.onError(IllegalStateException("Failed to load $url"))
    }

    /**
     * Nothing is done here, so the callback hears only success or error.
     */
    override fun j(placeholder: Drawable?) {}
}
