/*
 * Works like DrawableLoadCallback, but both callbacks are optional and a null one is simply
 * skipped.
 */
package app.theme

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target

class DrawableLoadListener(
    private val onFailure: (() -> Unit)?, private val onResource: ((drawable: Drawable) -> Unit)?
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        onResource?.invoke(resource)
        // Returning false means Glide's own target handling still runs after onResource.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        e?.printStackTrace()
        onFailure?.invoke()
        // Also false here, so Glide still applies its error handling to the target.
        return false
    }
}
