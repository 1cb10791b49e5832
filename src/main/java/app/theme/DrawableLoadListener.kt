package app.theme

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener

class DrawableLoadListener(
    private val onFailure: (() -> Unit)?, private val onResource: ((drawable: Drawable) -> Unit)?
) : RequestListener<Drawable> {
    /**
     * Both callbacks are optional; a null one is simply skipped.
     */
    override fun a(resource: Drawable): Boolean {
        onResource?.invoke(resource)
        return false
    }

    override fun b(e: GlideException?) {
        e?.printStackTrace()
        onFailure?.invoke()
    }
}
