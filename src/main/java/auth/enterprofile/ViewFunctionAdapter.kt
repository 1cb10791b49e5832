/*
 * Wraps a lambda as a ThrowingConsumer, whose accept ignores the result, and as a
 * ThrowingFunction, whose apply checks the result against a type picked by kind.
 */
package auth.enterprofile

import android.graphics.Bitmap
import com.vk.superapp.api.dto.identity.WebIdentityAddress
import email.EmailCreationResponse
import function.ThrowingConsumer
import function.ThrowingFunction
import result.ResultModel

/**
 * Wraps a lambda; [kind] selects the result type expected from it.
 */
internal class ViewFunctionAdapter(kind: Int, val function: Function1<Any?, Any?>) :
    ThrowingFunction<Any?, Any?>, ThrowingConsumer<Any?> {
    val kind = kind

    override fun accept(o: Any?) {
        function.invoke(o)
    }

    /**
     * Kinds 3 and 4 both expect Boolean, and any kind other than 0 through 5 expects a Bitmap. A
     * null result fails every branch.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            0 -> {
                function.invoke(o) as String
            }
            1 -> {
                function.invoke(o) as EmailCreationResponse
            }
            2 -> {
                function.invoke(o) as WebIdentityAddress
            }
            3 -> {
                function.invoke(o) as Boolean
            }
            4 -> {
                function.invoke(o) as Boolean
            }
            5 -> {
                function.invoke(o) as ResultModel
            }
            else -> {
                function.invoke(o) as Bitmap
            }
        }
    }
}
