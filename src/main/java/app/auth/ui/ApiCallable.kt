/*
 * Runs deferred work as a Callable: kind 0 executes an API request, and any other kind
 * reflectively calls getBytes on the source.
 */
package app.auth.ui

import app.vk.request.ApiRequest
import com.vk.superapp.api.core.SuperappApiCore
import java.util.concurrent.Callable

class ApiCallable(
    private val source: Any,
    private val kind: Int
) : Callable<Any?> {

    override fun call(): Any? {
        // getDeclaredMethod skips inherited methods, so a non-zero kind needs getBytes declared on
        // the source's own class.
        return when (kind) {
            0 -> (source as ApiRequest<*>).execute(SuperappApiCore.d())
            else -> source.javaClass.getDeclaredMethod("getBytes").apply { isAccessible = true }.invoke(source)
        }
    }
}
