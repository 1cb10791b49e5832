package dispatchers

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext

object MainDispatchers {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread dispatcher; a failure yields null and the result is not stored
        val mainDispatcher: HandlerDispatcher? = runCatching {
            HandlerContext(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    // Creates a handler on the looper whose messages are asynchronous
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            // Reflection failures here propagate to the caller, and init's runCatching absorbs
            // them.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // The three-argument constructor takes (looper, callback, async).
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException) {
            // Without that constructor, the plain Handler posts ordinary synchronous messages.
            return Handler(looper)
        }
        // A null callback with async set to true.
        return constructor.newInstance(looper, null, true)
    }
}
