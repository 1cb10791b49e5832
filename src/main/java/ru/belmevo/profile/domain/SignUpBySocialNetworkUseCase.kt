/*
 * Registers a user through a social network from prepared sign-up params and an optional phone. It
 * follows the same sequence as the SMS flow: it sets the signed-in flag, adds the referrer code,
 * submits the profile and stores the auth data. It then fetches extra profile data, emits the
 * auth-change event and tracks analytics.
 */
package ru.belmevo.profile.domain

import app.analytics.AnalyticsInfoProvider
import app.events4.EventEmitter
import analyticsevents.UserPhoneChangeEvent
import app.profile5.ProfileRemoteRepository
import ru.belmevo.profile.api.data.model.AuthStateChangedEvent as ProfileViewState
import profile.signup.SuspendUnitAction
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.profile.analytic.params.firebase.SignType
import analytics.events4.SignUpEvent
import app.profile.model.SignUpBySocialNetworkParams
import app.analytics6.ViewActionBatch as ViewActionDispatcher
import app.media.metadata.InstanceHolder

class SignUpBySocialNetworkUseCase(
    private val analyticTracker: ViewActionDispatcher,
    private val authRepository: ProfileRemoteRepository,
    private val storeAuthDataUseCase: StoreAuthDataUseCase,
    private val getReferrerCodeUseCase: GetReferrerCodeUseCase,
    private val fetchProfileExtraDataAfterSignIn: SuspendUnitAction,
    private val eventBus: EventEmitter,
    private val analyticsAppInfoHelper: AnalyticsInfoProvider
) : UseCaseUnary<SignUpBySocialNetworkUseCase.Params, Unit>() {

    override suspend fun execute(
        params: Params
    ) {
        // This is set before the remote call, so it remains true even if submission fails.
        analyticsAppInfoHelper.getAppInfo().isSignIn = true
        val referrerCode = getReferrerCodeUseCase.execute(InstanceHolder).code
        // copy puts the fetched referrer code into a new params object and leaves the caller's
        // params unchanged.
        val completeParams = params.params.copy(referrerCode = referrerCode)
        val authData = authRepository.submitProfile(completeParams)
        storeAuthDataUseCase.execute(StoreAuthDataUseCase.Params(authData))
        fetchProfileExtraDataAfterSignIn()
        eventBus.emit(ProfileViewState)

        // The sign type comes from the network type of the original params. The phone may be null
        // and is passed to the event as is, and no profile or favourite-stores events are sent
        // here.
        analyticTracker.track(
            SignUpEvent(SignType.fromSocialNetworkType(params.params.networkType)),
            UserPhoneChangeEvent(params.phone)
        )
    }

    data class Params(
        val params: SignUpBySocialNetworkParams,
        val phone: Phone?
    )
}
