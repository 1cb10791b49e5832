/*
 * Maps errors in an auth stream. A NeedJalsaVelException becomes a silent-auth observable built
 * from the exception's silent token, token uuid and expiry plus the meta info uuid. The original
 * exception goes to JalsaVelMapper. Any other throwable is wrapped unchanged as an error outcome.
 */
package com.vk.auth

import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.jalsavel.JalsaVelInfoUtils
import com.vk.superapp.api.exceptions.AuthException
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import reactive.Outcome

private class JalsaVelErrorMapper(private val info: VkAuthMetaInfo) : Function1<Throwable, Any> {
    override fun invoke(th: Throwable): Any {
        return if (th is AuthException.NeedJalsaVelException) {
            val jalsaVelInfo = JalsaVelInfoUtils.createJalsaVelInfo(
                th.silentToken,
                th.silentTokenUuid,
                th.expireTime,
                info.uuid
            )

            // JalsaVelMapper receives the original exception along with the silent-auth
            // observable.
            ObservableMap(
                VkAuthHelper.createJalsaVelObservable(
                    AuthLibBridge.getContext(),
                    jalsaVelInfo,
                    info
                ),
                JalsaVelMapper(th)
            )
        } else {
            // The throwable is passed on as is, so downstream code sees the original error type.
            Outcome.error<Any>(th)
        }
    }
}
