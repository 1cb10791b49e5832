/*
 * Turns an auth result into an observable. The auth model processes the result, each emission goes
 * to UserIdSwitchCallback, and the mapping is done by ConstantAuthResult. Before that, the result
 * is stamped with the payload and a copied auth target. That same stamped copy feeds the
 * processing, the callback and the mapper.
 */
package com.vk.auth

import android.content.Context
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.AuthModel
import com.vk.auth.main.JalsaVelSource
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.dto.common.id.UserId
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem
import com.vk.superapp.api.dto.auth.AuthPayload
import app.auth.events.ItemBinding as AuthApi
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

private class FastLoginMapper(
    private val payload: AuthPayload?,
    private val metaInfo: VkAuthMetaInfo,
    private val authModel: AuthModel,
    private val authenticationReporting: AuthApi,
    private val context: Context,
    private val authApi: AuthApi,
    private val userId: UserId
) : (AuthResult) -> Any {
    override fun invoke(authResult: AuthResult): Any {

        // fromLogin becomes true only for a FAST_LOGIN or SILENT_LOGIN source. Any other source,
        // including null, yields false and overrides the value the original target held.
        val authTarget = metaInfo.authTarget.copy(
            fromLogin = metaInfo.jalsaVelSource == JalsaVelSource.FAST_LOGIN || metaInfo.jalsaVelSource == JalsaVelSource.SILENT_LOGIN
        )

        val resultWithParams = authResult.copy(
            authPayload = payload,
            authTarget = authTarget
        )

        // ACCESS_TOKEN_PROVIDED is sent as soon as the observable is built, before anything
        // subscribes to it or processing starts.
        return ObservableMap(
            authModel
                .processAuthResult(resultWithParams)
                .doOnNext(
                    UserIdSwitchCallback(authenticationReporting, context, resultWithParams, authApi, metaInfo, userId)
                ),
            ConstantAuthResult(resultWithParams)
        )
            .also { RegistrationFunnel.send(TypeRegistrationItem.EventType.ACCESS_TOKEN_PROVIDED) }
    }
}
