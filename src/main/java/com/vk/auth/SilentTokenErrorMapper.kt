/*
 * Error mapper that recognizes NeedCheckSilentTokenException and reads the silent token, its uuid
 * and sid from the exception's answer, along with its auth state and the superapp API. Any other
 * throwable becomes an error outcome.
 */
package com.vk.auth

import app.navigation8.SuperappBridges
import com.vk.superapp.api.exceptions.AuthException
import reactive.Outcome

private object SilentTokenErrorMapper : (Throwable) -> Any {
    override fun invoke(th: Throwable): Any {
        return if (th is AuthException.NeedCheckSilentTokenException) {
            val answer = th.answer
            val api = SuperappBridges.superappApi
            val silentToken = answer.silentToken
            val silentTokenUuid = answer.silentTokenUuid
            val authState = th.authState
            val silentTokenSid = answer.silentTokenSid
            throw NullPointerException()
        } else {
            Outcome.error<Any>(th)
        }
    }
}
