/*
 * Adapts a Kotlin function to ThrowingFunction, producing an AuthResult from any value by
 * delegation.
 */
package app.auth.ui

import com.vk.auth.api.models.AuthResult
import function.ThrowingFunction

class AuthResultMapper(
    private val function: (Any?) -> AuthResult
) : ThrowingFunction<Any?, AuthResult> {

    override fun apply(value: Any?): AuthResult {
        return function(value)
    }
}
