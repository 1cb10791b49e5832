/*
 * Registers a user from an SMS token, name, optional email, subscription consent, phone and
 * optional invitation code. It marks the app info as signed in and fetches a referrer code. It
 * then sends everything to the remote repository and stores the returned auth data. Finally it
 * loads extra profile data, emits the auth-change event and reports analytics.
 */
package ru.belmevo.profile.domain

import app.analytics.AnalyticsInfoProvider
import app.events4.EventEmitter
import analyticsevents.FavoriteStoresEvent
import analyticsevents.UserChangeEvent
import analyticsevents.UserPhoneChangeEvent
import app.profile.params.AddSportsmanParams
import app.profile5.ProfileRemoteRepository
import ru.belmevo.profile.api.data.model.AuthStateChangedEvent as ProfileViewState
import profile.signup.SuspendUnitAction
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.profile.analytic.params.firebase.SignType
import analytics.events4.SignUpEvent
import app.analytics6.ViewActionBatch as ViewActionDispatcher
import app.media.metadata.InstanceHolder

class SignUpBySmsUseCase(
    private val analyticTracker: ViewActionDispatcher,
    private val authRepository: ProfileRemoteRepository,
    private val storeAuthDataUseCase: StoreAuthDataUseCase,
    private val getReferrerCodeUseCase: GetReferrerCodeUseCase,
    private val fetchProfileExtraDataAfterSignIn: SuspendUnitAction,
    private val eventBus: EventEmitter,
    private val analyticsAppInfoHelper: AnalyticsInfoProvider
) : UseCaseUnary<SignUpBySmsUseCase.Params, Unit>() {

    override suspend fun execute(
        params: Params
    ) {
        // This is set before the network call, so the flag stays true even when a later step
        // throws.
        analyticsAppInfoHelper.getAppInfo().isSignIn = true
        val referrerCode = getReferrerCodeUseCase.execute(InstanceHolder).code
        // A null invitation code is passed on as null, and a non-null one is wrapped in
        // AddSportsmanParams through its constructor.
        val authData = authRepository.updateWelsarix(
            params.token,
            params.name,
            params.email,
            params.agreeToSubscription,
            params.invitationCode?.let(::AddSportsmanParams),
            referrerCode
        )
        // These steps run strictly in sequence: if storing, the extra-data fetch or the emit
        // throws, the analytics below are never sent.
        storeAuthDataUseCase.execute(StoreAuthDataUseCase.Params(authData))
        fetchProfileExtraDataAfterSignIn()
        eventBus.emit(ProfileViewState)

        // One track call sends four events: sign-up with the SMS type, the phone, the profile from
        // the returned auth data, and an empty favourite-stores list.
        analyticTracker.track(
            SignUpEvent(SignType.SMS),
            UserPhoneChangeEvent(params.phone),
            UserChangeEvent(authData.profile),
            FavoriteStoresEvent(emptyList())
        )
    }

    data class Params(
        val token: String,
        val name: String,
        val email: String? = null,
        val agreeToSubscription: Boolean,
        val phone: Phone,
        val invitationCode: String? = null
    )
}
