/*
 * Gson adapter that turns a JSON string holding an image link into a LoadImage. It fetches the
 * bitmap through a lazily obtained BitmapLoader and caches it per link for this instance.
 * Serializing writes back only the link.
 */
package app.feedback.ui

import android.graphics.Bitmap
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import dagger.Lazy
import dagger.internal.DoubleCheck
import reflect.FieldEvent
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import ru.ixrenia.sdk.api.network.entities.LoadImage
import xyz.dramenia.BitmapLoader
import xyz.dramenia.IxreNiaManager
import xyz.dramenia.empty

internal class ImageLoadAdapter :
    JsonDeserializer<LoadImage>,
    JsonSerializer<LoadImage>
{

    lateinit var networkApi: Lazy<BitmapLoader>
    val bitmapCache = ConcurrentHashMap<String, Bitmap?>()

    init {
        // DoubleCheck.lazy defers getting the loader until the first get() and then reuses that
        // one instance.
        networkApi = DoubleCheck.lazy(IxreNiaManager.getInstance().sdkComponent.networkApiProvider)
    }

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): LoadImage {
        FieldEvent.empty()
        var bitmap: Bitmap? = null
        var url: String = ""
        if (json.asString != null && json.asString.isNotEmpty()) {
            try {
                val link = json.asString
                // The link is kept even if loading fails, so a timeout yields LoadImage(url =
                // link, bitmap = null).
                url = link
                if (bitmapCache.containsKey(link)) {
                    bitmap = bitmapCache[link]
                } else {
                    // Blocks the calling thread for up to 5 seconds; a timeout or load error is
                    // caught below before the cache write, so nothing is stored and the next call
                    // for this link retries.
                    bitmap = networkApi.get().loadBitmap(link)
                        .get(5L, TimeUnit.SECONDS)
                    bitmapCache[link] = bitmap
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return LoadImage(url = url, bitmap = bitmap)
    }

    override fun serialize(
        src: LoadImage,
        srcType: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(src.url)
    }
}
