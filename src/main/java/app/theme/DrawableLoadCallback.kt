package app.theme

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener

/**
 * Same handling as DrawableLoadListener, but both callbacks are required.
 */
class DrawableLoadCallback(
    private val onFailure: () -> Unit, private val onResource: (drawable: Drawable) -> Unit
) : RequestListener<Drawable> {
    override fun b(e: GlideException?) {
        e?.printStackTrace()
        onFailure()
    }

    override fun a(resource: Drawable): Boolean {
        onResource(resource)
        return false
    }
}
