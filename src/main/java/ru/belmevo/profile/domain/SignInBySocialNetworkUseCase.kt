/*
 * Signs a user in with a social network token. It marks sign-in in the app info, links the network
 * account remotely with the referrer code, saves the returned auth data, updates the push token
 * and fetches extra profile data. It then emits an auth state event and dispatches an
 * authorization event. Each step is awaited in turn, so a failure in linking or storing stops the
 * event and analytics from being sent.
 */
package ru.belmevo.profile.domain

import app.analytics.AnalyticsInfoProvider
import analytics.events4.AuthorizationEvent
import app.media.metadata.InstanceHolder
import app.events4.EventEmitter
import app.profile5.ProfileRemoteRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.analytic.params.firebase.SignType
import ru.belmevo.profile.data.remote.params.SocialNetworkType
import profile.signup.SuspendUnitAction
import app.analytics6.ViewActionBatch
import app.profile2.PushTokenUseCase
import ru.belmevo.profile.api.data.model.AuthStateChangedEvent as ProfileViewState

class SignInBySocialNetworkUseCase(
    private val analyticTracker: ViewActionBatch,
    private val authRepository: ProfileRemoteRepository,
    private val storeAuthDataUseCase: StoreAuthDataUseCase,
    private val getReferrerCodeUseCase: GetReferrerCodeUseCase,
    private val fetchProfileExtraDataAfterSignIn: SuspendUnitAction,
    private val updatePushTokenUseCase: PushTokenUseCase,
    private val eventBus: EventEmitter,
    private val analyticsAppInfoHelper: AnalyticsInfoProvider
) : UseCaseUnary<SignInBySocialNetworkUseCase.SocialSignInParams, Unit>() {

    override suspend fun execute(params: SocialSignInParams) {
        // Set before the remote call, so the flag stays true when linking fails.
        analyticsAppInfoHelper.getAppInfo().isSignIn = true
        val authData = authRepository.linkSocialNetwork(
            token = params.token,
            network = params.network,
            code = getReferrerCodeUseCase.execute(InstanceHolder).code
        )

        storeAuthDataUseCase.execute(StoreAuthDataUseCase.Params(authData))

        updatePushTokenUseCase.execute(PushTokenUseCase.Params())
        fetchProfileExtraDataAfterSignIn.invoke()

        eventBus.emit(ProfileViewState)
        analyticTracker.dispatch(
            AuthorizationEvent(SignType.fromSocialNetworkType(params.network))
        )
    }

    data class SocialSignInParams(val token: String, val network: SocialNetworkType) {
        /**
         * Hides the token in logs but keeps the network visible.
         */
        override fun toString(): String = "Params(token=***, network=$network)"
    }
}
