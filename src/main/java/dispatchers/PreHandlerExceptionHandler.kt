/*
 * On API 26 and 27 only, passes each uncaught coroutine exception to the thread's
 * uncaught-exception pre-handler, found by reflection. The lookup runs once and its result, null
 * if the method is missing or not public static, is cached.
 */
package dispatchers

import android.annotation.SuppressLint
import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class PreHandlerExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT !in 26..27) return
        // _preHandler holds this until the reflective lookup has run once
        val cached = _preHandler
        // Any cached value other than this is an earlier lookup's result, possibly null, so
        // reflection is skipped.
        val preHandler = if (cached !== this) {
            cached as Method?
        } else {
            kotlin.runCatching {
                Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                    .takeIf {
                        with(it.modifiers) {
                            Modifier.isPublic(this) && Modifier.isStatic(this)
                        }
                    }
            }.getOrNull()
                .also { _preHandler = it }
        }
        // A null method or a non-handler return leaves handler null, and nothing is reported.
        val handler = preHandler?.invoke(null) as? Thread.UncaughtExceptionHandler
        handler?.uncaughtException(Thread.currentThread(), exception)
    }

    /**
     * Starts as this, a marker distinct from null, so a failed lookup's null is cached too.
     */
    @Volatile
    private var _preHandler: Any? = this
}
