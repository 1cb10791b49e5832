// Stands in for the VK ID kit's sign-in steps of its auth helper (com.vk.auth, not served): [JalsaVelResultBuilder]
// trades a silent token for a sign-in, [FastLoginExchangeResultBuilder] signs in with a login state, [AuthMetaInfoMapper]
// gives an error of a sign-in its meta info, [AuthResultHandler] finishes a sign-in. The kit's sign-in service (VK's
// OAuth server) is not here (the app never sets the kit up): a sign-in is always refused as incorrect login data, as
// in the BaseAuthPresenter stand-in; a finished result goes to the kit's auth callbacks.
package com.vk.auth

import android.content.Context
import app.auth.ui.AvatarLoader
import com.vk.auth.api.models.AuthResult
import com.vk.auth.internal.AuthLibConfig
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthModel
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.ui.fastlogin.AuthSuccessAction
import com.vk.jalsavel.JalsaVelInfo
import com.vk.superapp.api.dto.auth.AuthPayload
import com.vk.superapp.api.exceptions.AuthException
import com.vk.superapp.api.states.VkAuthState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import superapp.SuperAppApiBridge

class JalsaVelResultBuilder(
    private val config: AuthLibConfig,
    private val appContext: Context,
    private val authMetaInfo: VkAuthMetaInfo,
) {
    fun build(user: JalsaVelInfo): Observable<AuthResult> =
        Observable.error(AuthException.IncorrectLoginDataException())
}

class FastLoginExchangeResultBuilder(
    private val clientId: String,
    private val signUpModel: AuthModel.SignUpModel,
    private val libverifyInfo: AuthModel.LibverifyInfo,
    private val uiManager: AvatarLoader,
    private val appContext: Context,
    private val authState: VkAuthState,
    private val superappApi: SuperAppApiBridge,
) {
    fun build(): Observable<AuthResult> = Observable.error(AuthException.IncorrectLoginDataException())
}

class AuthMetaInfoMapper(private val authMetaInfo: VkAuthMetaInfo) : (Throwable) -> ObservableSource<AuthResult> {
    override fun invoke(error: Throwable): ObservableSource<AuthResult> = Observable.error(error)
}

class AuthResultHandler(
    private val config: AuthLibConfig,
    private val authModel: AuthModel,
    private val uiManager: AvatarLoader,
    private val statSender: AuthStatSender?,
) {
    fun handle(
        context: Context,
        authResult: AuthResult,
        info: VkAuthMetaInfo,
        state: VkAuthState?,
        payload: AuthPayload?,
    ): Observable<AuthResult> = Observable.fromCallable {
        AuthLib.forEachCallback(AuthSuccessAction(authResult))
        authResult
    }
}
