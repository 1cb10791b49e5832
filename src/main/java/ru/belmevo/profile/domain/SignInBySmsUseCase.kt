/*
 * Signs a user in with an SMS token. It registers the user remotely with the current referrer
 * code, saves the returned auth data, refreshes the push token and fetches extra profile data. It
 * then emits an auth state event and logs analytics. The steps run in order inside one suspend
 * call, so a throw at any step skips the later ones, including the event and the analytics.
 */
package ru.belmevo.profile.domain

import analyticsevents.UserChangeEvent
import app.analytics.AnalyticsInfoProvider
import analytics.events4.AuthorizationEvent
import app.media.metadata.InstanceHolder
import app.events4.EventEmitter
import app.profile5.ProfileRemoteRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.analytic.params.firebase.SignType
import profile.signup.SuspendUnitAction
import app.analytics6.ViewActionBatch
import app.profile2.PushTokenUseCase
import ru.belmevo.profile.api.data.model.AuthStateChangedEvent as ProfileViewState

class SignInBySmsUseCase(
    private val analyticTracker: ViewActionBatch,
    private val authRepository: ProfileRemoteRepository,
    private val storeAuthDataUseCase: StoreAuthDataUseCase,
    private val getReferrerCodeUseCase: GetReferrerCodeUseCase,
    private val fetchProfileExtraDataAfterSignIn: SuspendUnitAction,
    private val updatePushTokenUseCase: PushTokenUseCase,
    private val eventBus: EventEmitter,
    private val analyticsAppInfoHelper: AnalyticsInfoProvider
) : UseCaseUnary<SignInBySmsUseCase.SmsSignInParams, Unit>() {

    override suspend fun execute(params: SmsSignInParams) {
        // The sign-in flag is set before the network call, so it stays true even if registration
        // throws.
        analyticsAppInfoHelper.getAppInfo().isSignIn = true
        val authData = authRepository.registerUser(params.token, getReferrerCodeUseCase.execute(InstanceHolder).code)
        // Auth data is saved before the push token update and the extra profile fetch run.
        storeAuthDataUseCase.execute(StoreAuthDataUseCase.Params(authData))

        updatePushTokenUseCase.execute(PushTokenUseCase.Params())
        fetchProfileExtraDataAfterSignIn.invoke()

        eventBus.emit(ProfileViewState)
        analyticTracker.dispatch(
            AuthorizationEvent(SignType.SMS),
            UserChangeEvent(authData.profile)
        )
    }

    data class SmsSignInParams(val token: String) {
        /**
         * Replaces the data class default so logging the params never prints the token.
         */
        override fun toString(): String = "Params(token=***)"
    }
}
