/*
 * Adapts a one-argument Kotlin lambda to both ThrowingFunction and ThrowingConsumer. As a consumer
 * it runs the lambda and discards the result. As a function it casts the result to the type chosen
 * by kind, so a lambda returning something else fails with an exception inside apply.
 */
package auth.enterprofile

import com.vk.auth.verification.base.CodeState
import com.vk.superapp.api.dto.identity.WebIdentityPhone
import com.vk.superapp.multiaccount.api.SimpleDate
import app.account.AccountSignedResponse
import util.readonly.ReadOnlyList
import function.ThrowingConsumer
import function.ThrowingFunction

/**
 * Wraps a lambda; [kind] selects the result type expected from it.
 */
internal class ChainFunctionAdapter(kind: Int, val function: Function1<Any?, Any?>) :
    ThrowingFunction<Any?, Any?>, ThrowingConsumer<Any?> {
    val kind = kind

    /**
     * Ignores kind, and no cast is applied.
     */
    override fun accept(o: Any?) {
        function.invoke(o)
    }

    /**
     * Kinds 3 and 7 both expect Boolean. Any kind outside 0 through 7, negatives included, takes
     * the ReadOnlyList branch, and a null result fails every non-null cast here.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            0 -> {
                function.invoke(o) as SimpleDate
            }
            1 -> {
                function.invoke(o) as Iterable<*>
            }
            2 -> {
                function.invoke(o) as CodeState
            }
            3 -> {
                function.invoke(o) as Boolean
            }
            4 -> {
                function.invoke(o) as AccountSignedResponse
            }
            5 -> {
                function.invoke(o) as List<*>
            }
            6 -> {
                function.invoke(o) as WebIdentityPhone
            }
            7 -> {
                function.invoke(o) as Boolean
            }
            else -> {
                function.invoke(o) as ReadOnlyList<*>
            }
        }
    }
}
