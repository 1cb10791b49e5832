/*
 * Builds the authentication flows that turn a token, a silent user or a ready AuthResult into an
 * Observable of AuthResult. exchangeSilentUser and exchangeToken obtain a user and pass it to
 * createJalsaVelObservable. fastLogin builds its source with FastLoginExchangeResultBuilder, and
 * authenticate wraps an existing result. Both of these then run through authenticateWithConfig,
 * which maps errors with the meta info and gives each result to an AuthResultHandler.
 * processAuthResult separately collects exchange-login accounts and requests info for their
 * tokens. AuthResultEventData derives statistics event types and registration fields from a
 * result's meta info.
 */
package com.vk.auth

import app.auth.events.ItemBinding
import app.navigation8.SuperappBridges
import android.content.Context
import authstat.AuthStatComponent
import com.vk.api.sdk.auth.AccountProfileType
import com.vk.auth.api.models.AuthResult
import com.vk.auth.exchangetokeninfo.ExchangeTokenInfoHelper
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.JalsaVelSource
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.di.internal.componentHolderProvider
import com.vk.dto.common.id.UserId
import com.vk.jalsavel.JalsaVelInfo
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem.EventType
import com.vk.superapp.api.dto.auth.AuthPayload
import com.vk.superapp.api.states.VkAuthState
import vk.auth.models.VkAuthExchangeLoginData
import components.ComponentOwner
import di.obtainComponent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

object VkAuthHelper {

    /**
     * Builds one entry per additional account and a final entry for the signed-in user. Only when
     * itemBinding is given does it then fetch info for their exchange tokens and pass each
     * received item to an ExchangeUsersMatcher.
     */
    fun processAuthResult(
        itemBinding: ItemBinding?,
        context: Context,
        loginData: VkAuthExchangeLoginData,
        result: AuthResult
    ) {
        // EMPTY means there is no exchange login data to store
        if (loginData !== VkAuthExchangeLoginData.EMPTY) {
            val entries = ArrayList<ItemBinding.UserEntry>()
            for (item in loginData.additionalDataItems) {
                // An unknown profile code makes fromCode give null, which falls back to NORMAL.
                entries.add(ItemBinding.UserEntry(item.userId, item.name, item.avatar, item.exchangeToken, AccountProfileType.Companion.fromCode(item.profileType.code) ?: AccountProfileType.NORMAL))
            }
            // The current user is appended last and takes its id from result, not from loginData;
            // for example, two additional items give three entries.
            entries.add(ItemBinding.UserEntry(result.userId, loginData.name, loginData.avatar, loginData.exchangeToken, AccountProfileType.Companion.fromCode(loginData.profileType.code) ?: AccountProfileType.NORMAL))
            if (itemBinding != null) {
                val onTokensInfo = ExchangeUsersMatcher(entries, itemBinding, result.userId)
                // mapNotNull drops entries without an exchange token, so three entries with one
                // null token request only two tokens. Errors go to ErrorLogger instead of the
                // success handler.
                ExchangeTokenInfoHelper.getExchangeTokensInfo(ArrayList(entries.mapNotNull { it.exchangeToken })).subscribe({ it.forEach(onTokensInfo) }, { ErrorLogger(it) })
            }
        }
    }

    fun exchangeSilentUser(
        context: Context,
        authState: VkAuthState,
        silentUser: JalsaVelInfo,
        authMetaInfo: VkAuthMetaInfo
    ): Observable<AuthResult> {
        // Missing extras count as not an exchange user.
        val isExchangeUser =
            if (silentUser.extras != null) silentUser.extras.getBoolean("isExchangeUser") else false

        return if (isExchangeUser) {
            // Exchange users skip token validation and exchange their token with UserId.DEFAULT as
            // the user id.
            exchangeToken(context, silentUser.token, UserId.DEFAULT, authMetaInfo)
        } else {
            val appContext = context.applicationContext
            // Other users first validate their access token. andThen starts building the result
            // only after that validation completes, and a validation error skips it.
            SuperappBridges.superappApi.auth.validateAccessToken(silentUser.uuid, authState, silentUser.token)
                .andThen(createJalsaVelObservable(appContext, silentUser, authMetaInfo, 0))
        }
    }

    fun exchangeToken(
        context: Context,
        exchangeToken: String,
        userId: UserId,
        authMetaInfo: VkAuthMetaInfo
    ): Observable<AuthResult> {
        // Each user emitted by the exchange is mapped through flatMap to its result observable,
        // built with the application context.
        return SuperappBridges.superappApi.auth.exchangeToken(exchangeToken, userId)
            .flatMap { silentUser -> createJalsaVelObservable(context.applicationContext, silentUser, authMetaInfo, 0) }
    }

    /**
     * Each call creates a new JalsaVelResultBuilder from the shared config, so no builder state
     * carries over between calls.
     */
    fun createJalsaVelObservable(
        appContext: Context,
        user: JalsaVelInfo,
        authMetaInfo: VkAuthMetaInfo,
        flags: Int = 0
    ): Observable<AuthResult> = JalsaVelResultBuilder(
            AuthLibBridge.config,
            appContext,
            authMetaInfo
        ).build(user)

    /**
     * Resumes any error with an error of the same throwable, so downstream sees the original
     * failure unchanged.
     */
    fun Observable<AuthResult>.recoverFromError(): Observable<AuthResult> =
        this.onErrorResumeNext { throwable ->
            Observable.error(throwable)
        }

    fun mapAuthMetaInfo(
        outcome: Observable<AuthResult>,
        authMetaInfo: VkAuthMetaInfo
    ): Observable<AuthResult> {
        val errorMapper = AuthMetaInfoMapper(authMetaInfo)
        // Successful results pass unchanged; an error is replaced by whatever observable the
        // mapper returns for that throwable.
        return outcome.onErrorResumeNext { errorMapper(it) }
    }

    fun authenticateWithConfig(
        outcome: Observable<AuthResult>,
        context: Context,
        info: VkAuthMetaInfo,
        state: VkAuthState? = null,
        payload: AuthPayload? = null
    ): Observable<AuthResult> {
        // These bridge dependencies are read once per call, when the chain is assembled, not once
        // per emitted result.
        val statSender = AuthLibBridge.getAuthStatSender()
        val authModel = AuthLibBridge.getAuthModel()
        val uiManager = AuthLibBridge.authUiManager
        val config = AuthLibBridge.config

        // Errors are mapped before flatMap, so the handler only receives successful results. A
        // fresh AuthResultHandler handles each one with the optional state and payload.
        return mapAuthMetaInfo(outcome.recoverFromError(), info)
            .flatMap { authResult ->
                AuthResultHandler(config, authModel, uiManager, statSender)
                    .handle(context, authResult, info, state, payload)
            }
    }

    fun authenticate(
        context: Context,
        authResult: AuthResult,
        authMetaInfo: VkAuthMetaInfo
    ): Observable<AuthResult> {
        // observeOn moves the single result, and with it the handler's work, to the Android main
        // thread; state and payload stay null.
        return authenticateWithConfig(
            Observable.just(authResult).observeOn(AndroidSchedulers.mainThread()),
            context,
            authMetaInfo
        )
    }

    fun fastLogin(
        context: Context,
        authState: VkAuthState,
        authMetaInfo: VkAuthMetaInfo
    ): Observable<AuthResult> {
        val authModel = AuthLibBridge.getAuthModel()
        val uiManager = AuthLibBridge.authUiManager
        val appContext = context.applicationContext
        val superappApi = SuperappBridges.superappApi
        // The fast-login source gets the client id, sign-up model and libverify info from the auth
        // model. It then runs through the same error mapping and handling, with state and payload
        // left null.
        return authenticateWithConfig(
            FastLoginExchangeResultBuilder(
                authModel.getClientInfo().getClientId(),
                authModel.getSignUpModel(),
                authModel.getLibverifyInfo(),
                uiManager,
                appContext,
                authState,
                superappApi
            ).build(), context, authMetaInfo)
    }

    /**
     * Only authResult is kept as a property; info is used only during construction to derive the
     * event fields.
     */
    class AuthResultEventData(val authResult: AuthResult, info: VkAuthMetaInfo?) : ComponentOwner {

        val registrationFields: ArrayList<RegistrationFieldItem>?
        val eventType: EventType
        val eventTypes: List<EventType>

        init {
            obtainComponent(componentHolderProvider.invoke(this), AuthStatComponent::class).statSender()

            val list: ArrayList<RegistrationFieldItem>? = null

            // No else branch, so a new JalsaVelSource constant will not compile until mapped
            // here. A null info, a null source and INTERNAL all give AUTH_BY_UNKNOWN.
            eventType = when (info?.jalsaVelSource) {
                null -> EventType.AUTH_BY_UNKNOWN
                JalsaVelSource.FAST_LOGIN -> EventType.AUTH_SILENT
                JalsaVelSource.SILENT_LOGIN -> EventType.AUTH_FAST_SILENT
                JalsaVelSource.BY_LOGIN -> EventType.AUTH_BY_LOGIN
                JalsaVelSource.BY_OAUTH, JalsaVelSource.ADDITIONAL_OAUTH -> EventType.AUTH_BY_OAUTH
                JalsaVelSource.REGISTRATION -> EventType.REGISTRATION
                JalsaVelSource.BUTTON -> EventType.AUTH_BY_BUTTON
                JalsaVelSource.INTERNAL -> EventType.AUTH_BY_UNKNOWN
                JalsaVelSource.BY_PHONE -> EventType.AUTH_BY_PHONE
                JalsaVelSource.BY_EMAIL -> EventType.AUTH_BY_EMAIL
                JalsaVelSource.BY_ECOSYSTEM_PUSH -> EventType.AUTH_BY_ECOSYSTEM_PUSH
            }

            // The non-null assertion on info cannot throw here, because either condition is true
            // only when info is non-null. Both OAuth sources give a one-item list holding the
            // OAuth service and two empty strings; every other source gives null.
            registrationFields = if (info?.jalsaVelSource == JalsaVelSource.BY_OAUTH || info?.jalsaVelSource == JalsaVelSource.ADDITIONAL_OAUTH) {
                arrayListOf(RegistrationFieldItem(
                        RegistrationFieldItem.Name.OAUTH_SERVICE, "", "", info!!.oauthService))
            } else {
                list
            }

            // eventTypes is the same two-item list for every instance, whatever info holds.
            eventTypes = listOf(EventType.AUTH_SILENT, EventType.AUTH_FAST_SILENT)
        }
    }
}
