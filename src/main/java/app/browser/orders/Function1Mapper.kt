/*
 * Wraps a one-argument function as a ThrowingFunction and casts its result by kind: 0 to
 * GoodsOrderItemStatus, 1 to ResultProvider, any other value to BrowserResult.
 */
package app.browser.orders

import com.vk.superapp.browser.ui.VkBrowserView
import function.ThrowingFunction
import result.BrowserResult

class Function1Mapper(
    val kind: Int,
    val function: Function1<Any?, Any?>,
) : ThrowingFunction<Any?, Any?> {
    override fun apply(arg: Any?): Any? = when (kind) {
        0 -> function(arg) as GoodsOrderItemStatus
        1 -> function(arg) as ResultProvider<*>
        else -> {
            val companion = VkBrowserView.Companion
            function(arg) as BrowserResult
        }
    }
}
