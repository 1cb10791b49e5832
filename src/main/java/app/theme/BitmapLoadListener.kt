package app.theme

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import logging.Logger as Logger2

class BitmapLoadListener(
        private val onFailure: () -> Unit,
        private val onResource: (bitmap: Bitmap) -> Unit
) : RequestListener<Bitmap> {
    /**
     * Returns true, while both drawable listeners return false.
     */
    override fun a(resource: Bitmap): Boolean {
        onResource(resource)
        return true
    }

    override fun b(e: GlideException?) {
        // The failure callback runs before logging; e may be null.
        onFailure()
        Logger2.instance.error(e)
    }
}
