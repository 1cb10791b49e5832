/*
 * Handles a successful token extension. For a JalsaVelToken it merges the new silent token, uuid
 * and expiry into the receiver's JalsaVelInfo. It then passes that info to the handler together
 * with the exchanged silent user, and sends the extended hash in the background. Any other token
 * kind only reads the listener. In both cases VkExtendTokenManager is re-enabled at the end, as
 * the error handler also does.
 */
package com.vk.auth.main

import authlib.SendExtendedHashAction
import app.auth.view.AuthToken
import app.auth.view.JalsaVelToken
import com.vk.auth.VkAuthHelper
import com.vk.auth.ui.fastlogin.FastLoginCallbacks
import com.vk.auth.ui.password.askpassword.VkExtendSilentTokenData
import com.vk.superapp.api.states.VkAuthState
import com.vk.superapp.core.utils.VKCLogger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class ExtendTokenSuccessHandler(
    private val receiver: FastLoginCallbacks,
    private val tokenData: VkExtendSilentTokenData
) : Function1<AuthToken, Unit> {
    override fun invoke(token: AuthToken) {
        when (token) {
            is JalsaVelToken -> {
                val info = token.authExtendedSilentToken
                val jalsaVelInfo = with(receiver) {
                    // The copy keeps every other field of the receiver's info and replaces only
                    // these three.
                    jalsaVelInfo.copy(
                        token = info.silentToken,
                        uuid = info.silentTokenUuid,
                        expireTime = info.expireTime,
                    )
                }
                with(receiver) {
                    with(handler) {
                        handleJalsaVel(
                            jalsaVelInfo,
                            VkAuthHelper.exchangeSilentUser(activity, VkAuthState(), jalsaVelInfo, metaInfo),
                            metaInfo,
                            callback
                        )
                    }
                }
                VKCLogger.log("[VkExtendTokenManager] start send extended hash")
                // The send runs on the IO scheduler and is observed on the main thread; success is
                // ignored and errors go to ExtendHashErrorLogger.
                Completable.fromAction(SendExtendedHashAction(info, tokenData.silentTokenProviderInfoItems))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { ExtendHashErrorLogger(it) })
            }
            else -> {
                receiver.handler.listener
            }
        }
        VkExtendTokenManager.isEnabled = true
    }
}
