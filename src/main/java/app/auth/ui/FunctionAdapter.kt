/*
 * Wraps a lambda as a ThrowingFunction whose result is cast to a type chosen by kind.
 */
package app.auth.ui

import io.reactivex.rxjava3.core.ObservableSource
import function.ThrowingFunction

class FunctionAdapter(val kind: Int, val handler: (Any?) -> Any?) : ThrowingFunction<Any?, Any?> {
    override fun apply(value: Any?): Any? =
        when (kind) {
            // Kinds 0 to 10 pick fixed target types, and any other value, negative ones included,
            // takes the SupportedToggles cast. Null always passes because every target is
            // nullable, while a non-null result of another type throws ClassCastException.
            0 -> handler(value) as ObservableSource<*>?
            1 -> handler(value) as ObservableSource<*>?
            2 -> handler(value) as List<*>?
            3 -> handler(value) as java.lang.Boolean?
            4 -> handler(value) as com.vk.superapp.api.dto.group.WebGroup?
            5 -> handler(value) as java.lang.Boolean?
            6 -> handler(value) as java.lang.Boolean?
            7 -> handler(value) as com.vk.superapp.core.api.models.VkGender?
            8 -> handler(value) as shortcuts.WebAppShortcutInfo?
            9 -> handler(value) as com.vk.auth.ui.consent.ConsentData?
            10 -> handler(value) as app.api.SubscriptionBoxResult?
            else -> handler(value) as app.toggles.SupportedToggles?
        }
}
