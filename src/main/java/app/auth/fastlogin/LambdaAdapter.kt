/*
 * Adapts one Kotlin function to both ThrowingFunction and ThrowingConsumer. apply returns the
 * function's result after a cast chosen by mode, and accept calls the function and drops its
 * result.
 */
package app.auth.fastlogin

import app.account.AccountAnonymousToggles
import com.vk.superapp.api.dto.identity.WebIdentityAddress
import com.vk.superapp.api.dto.restore.VkRestoreInstantAuth
import function.ThrowingConsumer
import function.ThrowingFunction
import invite.CheckInviteUserData

class LambdaAdapter(
    val mode: Int,
    val function: (Any?) -> Any?
) : ThrowingFunction<Any?, Any?>, ThrowingConsumer<Any?> {

    override fun apply(argument: Any?): Any? {
        // Modes 0 to 3 cast to the named type, mode 4 passes the result through unchecked, and any
        // other mode casts to VkRestoreInstantAuth. A mismatched or null result throws in every
        // mode except 4. Because of erasure, the List cast checks only that the result is a List.
        when (mode) {
            0 -> return function(argument) as List<Any>
            1 -> return function(argument) as CheckInviteUserData
            2 -> return function(argument) as AccountAnonymousToggles
            3 -> return function(argument) as WebIdentityAddress
            4 -> return function(argument)
            else -> return function(argument) as VkRestoreInstantAuth
        }
    }

    override fun accept(argument: Any?) {
        function(argument)
    }
}
