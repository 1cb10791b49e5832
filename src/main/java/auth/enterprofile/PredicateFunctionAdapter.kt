/*
 * Adapts a one-argument lambda to ThrowingPredicate and ThrowingFunction. test treats the lambda
 * as a Boolean predicate whatever kind is, while apply casts the lambda's result to the type
 * selected by kind and throws when the result does not match.
 */
package auth.enterprofile

import com.vk.auth.verification.base.CodeState
import com.vk.superapp.api.dto.identity.WebIdentityEmail
import function.ThrowingFunction
import function.ThrowingPredicate
import result.BrowserResult
import vk.auth.models.CheckAccessResponse
import vk.auth.models.VkAuthExchangeLoginData

/**
 * Wraps a lambda; [kind] selects the result type expected from it.
 */
internal class PredicateFunctionAdapter(kind: Int, val function: Function1<Any?, Any?>) :
    ThrowingPredicate<Any?>, ThrowingFunction<Any?, Any?> {
    val kind = kind

    /**
     * Kinds 1 and 2 both expect BrowserResult, and 5, 7 and 9 expect Boolean. There is no branch
     * for 0, so kind 0 and any kind above 9 expect a List.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            1 -> {
                function.invoke(o) as BrowserResult
            }
            2 -> {
                function.invoke(o) as BrowserResult
            }
            3 -> {
                function.invoke(o) as VkAuthExchangeLoginData
            }
            4 -> {
                function.invoke(o) as CodeState
            }
            5 -> {
                function.invoke(o) as Boolean
            }
            6 -> {
                function.invoke(o) as CheckAccessResponse
            }
            7 -> {
                function.invoke(o) as Boolean
            }
            8 -> {
                function.invoke(o) as WebIdentityEmail
            }
            9 -> {
                function.invoke(o) as Boolean
            }
            else -> {
                function.invoke(o) as List<*>
            }
        }
    }

    /**
     * A null or non-Boolean result throws, so the lambda must return Boolean whenever this adapter
     * is used as a predicate.
     */
    override fun test(o: Any?): Boolean {
        return function.invoke(o) as Boolean
    }
}
