/*
 * Builds a Volley request queue on first use and loads images through it as futures that callers
 * wait on. applicationContext must be set before the first loadBitmap call, because both the lazy
 * queue and the size lookup read it.
 */
package xyz.dramenia

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.feedback.ui.ApiCatalogItem
import app.feedback.ui.ApiConfig
import kz.belmevo.android.app.R
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.ImageRequest
import com.android.volley.toolbox.RequestFuture
import com.android.volley.toolbox.Volley

class BitmapLoader {
    lateinit var applicationContext: Context
    /**
     * Created once, on first access; if building the HurlStack with ApiCatalogItem throws, a
     * default HurlStack is used instead.
     */
    val requestQueue: Lazy<RequestQueue> = lazy {
        val stack: HurlStack = try {
            HurlStack(null, ApiCatalogItem())
        } catch (e: Exception) {
            HurlStack()
        }
        Volley.newRequestQueue(applicationContext, stack)
    }
    var queue: ApiConfig? = null

    fun loadBitmap(url: String): RequestFuture<Bitmap> {
        val future = RequestFuture.newFuture<Bitmap>()

        val imageWidth = applicationContext.resources.getDimensionPixelSize(R.dimen.uxfb_form_image_icon_size)
        val imageHeight = applicationContext.resources.getDimensionPixelSize(R.dimen.uxfb_form_image_icon_size)
        val scaleType = ImageView.ScaleType.FIT_CENTER
        val imageLoadProfile = Bitmap.Config.RGB_565
        // RequestFuture is both the success and the error listener, so get() on the returned
        // future yields the bitmap or throws the request's error.
        val error = future
        requestQueue.value.add(
            ImageRequest(
                url,
                future,
                imageWidth,
                imageHeight,
                scaleType,
                imageLoadProfile,
                error
            )
        )
        return future
    }
}
