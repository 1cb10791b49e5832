/*
 * Wraps one Kotlin one-argument function as a consumer, a mapper and a predicate at once. kind
 * matters only to apply, where it picks the type the result is cast to; accept and test ignore it.
 */
package app.browser.orders

import com.vk.auth.verification.email.EmailCheckPresenter
import com.vk.search.restore.VkRestoreSearchFragment
import com.vk.superapp.api.dto.auth.InitPasswordCheckResponse
import com.vk.superapp.api.internal.WebLinkUtils
import com.vk.superapp.browser.ui.VkBrowserView
import function.ThrowingConsumer
import function.ThrowingFunction
import function.ThrowingPredicate
import reactive.BrowserResult
import reactive.Outcome
import reactive.ResultSource

class Function1Adapter(
    val kind: Int,
    val function: Function1<Any?, Any?>,
) : ThrowingConsumer<Any?>, ThrowingFunction<Any?, Any?>, ThrowingPredicate<Any?> {
    /**
     * Every kind calls the function and drops its result.
     */
    override fun accept(arg: Any?) {
        when (kind) {
            0 -> function(arg)
            1 -> function(arg)
            2 -> function(arg)
            else -> function(arg)
        }
    }

    /**
     * A result of a type other than the one chosen by kind throws ClassCastException here, before
     * it reaches the caller; kind 9, for example, expects a BrowserResult.
     */
    override fun apply(arg: Any?): Any? {
        when (kind) {
            0 -> return function(arg) as BrowserResult
            1 -> {
                val defaultValue = EmailCheckPresenter.B
                return function(arg) as Outcome
            }
            2 -> {
                val n = VkRestoreSearchFragment.n
                return function(arg) as String
            }
            3 -> return function(arg) as InitPasswordCheckResponse
            4 -> return function(arg) as Boolean
            5 -> return function(arg) as Boolean
            6 -> return function(arg) as Boolean
            7 -> return function(arg) as Boolean
            8 -> return function(arg) as Boolean
            9 -> {
                val regex = WebLinkUtils.a
                return function(arg) as BrowserResult
            }
            else -> return function(arg) as ResultSource
        }
    }

    /**
     * kind is ignored here; a null or non-Boolean result from the function throws on the cast.
     */
    override fun test(arg: Any?): Boolean {
        val companion = VkBrowserView.N
        return function(arg) as Boolean
    }
}
