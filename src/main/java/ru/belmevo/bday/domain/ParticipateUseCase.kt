/*
 * Tries to enrol the current user. An unauthorized user gets NEED_SIGN_IN, and a fetched API
 * profile without an email gets NEED_EMAIL. Otherwise the stored user is cleared, a success
 * onboarding event is dispatched, the stored profile is flagged as participating, and
 * PARTICIPATING is returned.
 */
package ru.belmevo.bday.domain

import app.analytics6.ViewActionBatch
import app.profile5.ProfileRepository as AppInfoProvider
import app.game.analytics.OnBoardingProgressEvent
import app.media.metadata.InstanceHolder
import app.bday.source.BDayProfileSource
import ru.belmevo.bday.analytic.params.pg.OnBoardingStep
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

internal class ParticipateUseCase(
    private val analyticTracker: ViewActionBatch,
    private val authorizedManager: AppInfoProvider,
    private val getApiProfileUseCase: GetApiProfileUseCase,
    private val profileRepository: BDayProfileSource,
    private val getStoredProfileUseCase: GetStoredProfileUseCase,
    private val storeProfileUseCase: StoreProfileUseCase
) : UseCaseUnary<InstanceHolder, ParticipateUseCase.Result>() {

    override suspend fun execute(params: InstanceHolder): Result {
        // This check runs first, so no API profile request is made for a signed-out user.
        if (!authorizedManager.isAuthorized()) return Result.NEED_SIGN_IN

        val profile = getApiProfileUseCase.execute(InstanceHolder)

        // A null email and an empty string both count as missing.
        return if (profile.email.isNullOrEmpty()) {
            Result.NEED_EMAIL
        } else {
            // These steps run only when an email is present, so the analytic event is never sent
            // for NEED_EMAIL or NEED_SIGN_IN.
            profileRepository.clearUser()
            analyticTracker.dispatch(OnBoardingProgressEvent(OnBoardingStep.SUCCESS))
            updateStoredProfile()

            Result.PARTICIPATING
        }
    }

    /**
     * With no stored profile nothing is written; otherwise a copy with isParticipating true is
     * stored.
     */
    suspend fun updateStoredProfile() {
        getStoredProfileUseCase.execute(InstanceHolder)
            .profile
            ?.copy(isParticipating = true)
            ?.let { storeProfileUseCase.execute(it) }
    }

    enum class Result { PARTICIPATING, NEED_EMAIL, NEED_SIGN_IN }
}
