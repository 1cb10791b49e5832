package image.glide

import android.graphics.Bitmap

/**
 * The callback passed to f is never invoked, because f always throws first.
 */
class UrlRequestCallback(
    private val url: String
) : lr.s_2<Bitmap> {

    // The config this request relies on is never initialized, so every request fails here.
    override fun f(callback: lr.q_2<Bitmap>) {
        throw UninitializedPropertyAccessException("lateinit property config has not been initialized")
    }
}
