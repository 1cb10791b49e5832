/*
 * Wraps one lambda as both a ThrowingFunction and a ThrowingConsumer, with both paths calling the
 * same handler.
 */
package app.auth.ui

import io.reactivex.rxjava3.core.ObservableSource
import function.ThrowingConsumer
import function.ThrowingFunction

class FunctionConsumerAdapter(val kind: Int, val handler: (Any?) -> Any?) : ThrowingFunction<Any?, Any?>, ThrowingConsumer<Any?> {
    /**
     * accept ignores kind and discards the handler's result, so no cast happens on this path.
     */
    override fun accept(t: Any?) {
        handler(t)
    }

    override fun apply(value: Any?): Any? =
        when (kind) {
            // Kinds above 10 or below 0 fall to the Boolean cast. Null passes, and a non-null
            // result of another type throws ClassCastException.
            0 -> handler(value) as ObservableSource<*>?
            1 -> handler(value) as ObservableSource<*>?
            2 -> handler(value) as com.vk.auth.ui.fastlogin.VkFastLoginState?
            3 -> handler(value) as ObservableSource<*>?
            4 -> handler(value) as java.lang.Boolean?
            5 -> handler(value) as java.lang.Boolean?
            6 -> handler(value) as java.lang.Boolean?
            7 -> handler(value) as com.vk.superapp.api.dto.identity.WebIdentityEmail?
            8 -> handler(value) as java.lang.Boolean?
            9 -> handler(value) as com.vk.superapp.api.dto.restore.VkRestoreConfirmInstantResult?
            10 -> handler(value) as ObservableSource<*>?
            else -> handler(value) as java.lang.Boolean?
        }
}
