/*
 * Adapts a Glide bitmap request to two callbacks: a ready bitmap goes to onResource, and a failure
 * runs onFailure and then logs the GlideException.
 */
package app.theme

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import logging.Logger as Logger2

class BitmapLoadListener(
        private val onFailure: () -> Unit,
        private val onResource: (bitmap: Bitmap) -> Unit
) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        onResource(resource)
        // Returning true tells Glide the resource is handled, so Glide does not put the bitmap on
        // the target; showing it is left to onResource.
        return true
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        onFailure()
        Logger2.instance.error(e)
        // Returning false lets Glide go on with its own failure handling for the target.
        return false
    }
}
