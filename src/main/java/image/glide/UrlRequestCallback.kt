package image.glide

import android.graphics.Bitmap

/**
 * The callback passed to f is never invoked, because f always throws first.
 */
class UrlRequestCallback(
    private val url: String
) : io.reactivex.rxjava3.core.SingleOnSubscribe<Bitmap> {

    // The config this request relies on is never initialized, so every request fails here.
    override fun subscribe(callback: io.reactivex.rxjava3.core.SingleEmitter<Bitmap>) {
        throw UninitializedPropertyAccessException("lateinit property config has not been initialized")
    }
}
