// Stands in for the VK ID kit's entry point (the tree's com/vk/auth/main/VkClientAuthLib.kt stays excluded: it needs
// about 430 com.vk classes that no registry serves). The host app sets the kit up once at its start (init, from
// ProfileDependencies.init); the app's sign-in callbacks go to the kit's callback registry (AuthLib), which hands
// them the kit's sign-in results. Only the silent sign-in (authBySilentToken) runs: there is no account info or stored account.
// Its set-up also gives the kit's screens their configuration (AuthLibBridge.config: the host's context, no client
// icon, the default avatar loader); openAuth shows the kit's sign-in screen (login and password) in its activity.
package com.vk.auth.main

import android.content.Context
import android.content.Intent
import android.app.Activity
import app.auth.ui.AvatarLoader
import com.vk.auth.DefaultAuthActivity
import com.vk.auth.api.models.AuthResult
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.internal.AuthLibConfig
import com.vk.auth.oauth.OAuthManager
import app.auth.events.JalsaVelHandler
import app.auth.ui.SilentTokenExchangeTask
import com.vk.auth.ui.fastlogin.AuthSuccessAction
import com.vk.jalsavel.JalsaVelInfo
import com.vk.superapp.core.utils.VKCLogger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.account.ProfileShortInfo
import com.vk.superapp.bridges.LogoutReason
import network.VKApiCredentials
import network.VkConfig

object VkClientAuthLib {

    /** The host app's context and name, as the app hands them to the kit at its start. */
    lateinit var appContext: Context
        private set
    private lateinit var appName: String

    /** The host app's silent-token exchanger (its backend swaps a VK silent token for an access token). */
    lateinit var silentTokenExchanger: JalsaVelHandler
        private set

    fun init(context: Context, appName: String, silentTokenExchanger: JalsaVelHandler) {
        appContext = context.applicationContext
        this.appName = appName
        this.silentTokenExchanger = silentTokenExchanger
        AuthLibBridge.config = AuthLibConfig(
            appContext, DefaultAuthActivity::class.java, null, object : OAuthManager {}, HostAuthModel, null, null,
            AvatarLoader(), { },
        )
    }

    /** A finished sign-in of the kit's screens goes to every auth callback. The host keeps nothing of a sign-in (clear
     *  has nothing to drop), registers no VK client id (asking for it is an error), has no sign-up model of its own, and
     *  libverify is not here (no phone check uses it). */
    private object HostAuthModel : AuthModel {
        override fun onAuthResult(result: AuthResult, uri: android.net.Uri) = AuthLib.forEachCallback(AuthSuccessAction(result))

        override fun getClientInfo(): AuthModel.ClientInfo = throw IllegalStateException("The host app registers no VK client id")

        override fun getSignUpModel(): AuthModel.SignUpModel = HostSignUpModel

        override fun getLibverifyInfo(): AuthModel.LibverifyInfo = NoLibverify

        override fun clear() {}
    }

    private object HostSignUpModel : AuthModel.SignUpModel

    private object NoLibverify : AuthModel.LibverifyInfo {
        override fun isLibverifySupported(): Boolean = false
    }

    /** Opens the kit's sign-in activity, which starts at its login and password screen. */
    fun openAuth(context: Context) {
        val intent = Intent(context, DefaultAuthActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * The kit's fast login with an account the VK app offers: the host's exchanger swaps its silent token off the main
     * thread (SilentTokenExchangeTask); a finished sign-in goes to every auth callback, a failed one is logged.
     */
    fun authBySilentToken(user: JalsaVelInfo, metaInfo: VkAuthMetaInfo = VkAuthMetaInfo.DEFAULT): Disposable =
        Single.fromCallable(SilentTokenExchangeTask(metaInfo, user, silentTokenExchanger, appContext))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ AuthLib.forEachCallback(AuthSuccessAction(it)) }, { VKCLogger.c("Silent sign-in failed", it) })

    fun getAppName(): String = appName

    /** The kit's auth config as the host sets it up: no repository of the system's accounts (see the header). */
    fun getAuthConfig(): Listing = hostAuthConfig

    /** The kit's own store of the signed-in account (its profile), which sign-out empties. */
    val accountStore = authlib.AccountStore()

    /** Short names the kit's compiled logout steps use: [d] the host's context, [e] the auth config, [f] the account
     *  store. */
    /** The outside service the host signs in through: none. */
    fun getExternalServiceAuthMethod(): com.vk.auth.external.VkExternalServiceAuthMethod =
        com.vk.auth.external.VkExternalServiceAuthMethod.NONE

    @JvmStatic
    fun d(): Context = appContext

    @JvmStatic
    fun e(): Listing = getAuthConfig()

    @JvmStatic
    fun f(): authlib.AccountStore = accountStore

    private val hostAuthConfig = Listing(null)

    /** The host of VK's web pages for the kit (restore and the like). */
    fun getVkUiHost(): String = "id." + VkConfig.baseDomain

    fun addAuthCallback(callback: VkClientAuthCallback) {
        AuthLib.addCallback(callback)
    }

    fun removeAuthCallback(callback: VkClientAuthCallback) {
        AuthLib.removeCallback(callback)
    }

    /** The signed-in VK account's short info: none. */
    fun i(): ProfileShortInfo? = null

    /** The current VK account after syncing the stored ones: none. */
    fun syncAuthData(): VKApiCredentials? = null

    /** Nothing to sign out of: there is no VK account. */
    fun logout(reason: LogoutReason) {}
}
