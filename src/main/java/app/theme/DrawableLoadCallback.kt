/*
 * Forwards the result of a Glide drawable request to two callbacks. On failure, the
 * GlideException's stack trace is printed first when there is one.
 */
package app.theme

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target

class DrawableLoadCallback(
    private val onFailure: () -> Unit, private val onResource: (drawable: Drawable) -> Unit
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // The exception may be null, and in that case only onFailure runs.
        e?.printStackTrace()
        onFailure()
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        onResource(resource)
        // Returning false leaves Glide to set the drawable on the target as usual, so onResource
        // runs alongside the normal display.
        return false
    }
}
