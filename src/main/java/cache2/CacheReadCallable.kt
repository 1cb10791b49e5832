/*
 * Runs one of three jobs on payload, chosen by taskType, as a Callable that can be submitted to an
 * executor. Job 0 parses an ApiCatalogItem's cache file into a CurrencyBalance while holding the
 * item's lock. Job 1 calls ContextStore.load with a provided argument. Any other value returns the
 * size of a() on the payload cast to b2_2.a_2.
 */
package cache2

import io.sentry.b2_2
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.nio.charset.Charset
import java.util.concurrent.Callable
import org.json.JSONException
import org.json.JSONObject
import provider.ArgumentProvider
import store.ContextStore

// taskType selects which of the bundled tasks this callable runs
class CacheReadCallable(@JvmField val payload: Any, @JvmField val taskType: Int) : Callable<Any?> {
    override fun call(): Any? {
        return when (taskType) {
            0 -> {
                val apiCatalogItem = payload as ApiCatalogItem;
                // A missing or malformed cache file yields null
                synchronized(apiCatalogItem) {
                    var fileInputStream: FileInputStream? = null;
                    try {
                        fileInputStream = apiCatalogItem.context.openFileInput(apiCatalogItem.fileName);
                        val bytes = ByteArray(fileInputStream.available());
                        fileInputStream.read(bytes, 0, bytes.size);
                        CurrencyBalance.fromJson(JSONObject(String(bytes, Charset.forName("UTF-8"))));
                    } catch (e: JSONException) {
                        null;
                    } catch (e: FileNotFoundException) {
                        null;
                    } finally {
                        // Runs after success and after both null-returning catches, so the stream
                        // is closed however the read ends.
                        fileInputStream?.close();
                    }
                }
            };
            1 -> {
                ContextStore.load(null, ArgumentProvider.provide());
            };
            else -> {
                val item = payload as b2_2.a_2;
                item.a().size;
            }
        };
    }
}
