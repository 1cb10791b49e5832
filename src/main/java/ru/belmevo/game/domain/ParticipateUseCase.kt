/*
 * Enrols the user in the game after two checks: the user must be authorized, and the API profile
 * must have a non-empty email. Only when both pass does it call participate, track the onboarding
 * success event and set isParticipating on a stored profile if one exists. Otherwise it returns
 * the status the caller must resolve first.
 */
package ru.belmevo.game.domain

import app.analytics6.ViewActionBatch
import app.profile5.ProfileRepository as AppInfoProvider
import app.media.metadata.InstanceHolder
import app.analytics.events4.OnBoardingProgressEvent
import game.GameSessionStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.bday.analytic.params.pg.OnBoardingStep

/**
 * Use case для участия пользователя в игре.
 */
class ParticipateUseCase(
    private val analyticTracker: ViewActionBatch,
    private val authorizedManager: AppInfoProvider,
    private val getApiProfileUseCase: GetApiProfileUseCase,
    private val profileRepository: GameSessionStorage,
    private val getStoredProfileUseCase: GetStoredProfileUseCase,
    private val storeProfileUseCase: StoreProfileUseCase,
) : UseCaseUnary<InstanceHolder, ParticipateUseCase.Result>() {

    override suspend fun execute(params: InstanceHolder): Result {
        // Sign-in is checked first, so an unauthorized user never triggers the API profile
        // request.
        if (!authorizedManager.isAuthorized()) {
            return Result.NEED_SIGN_IN
        }
        // A null or empty email returns NEED_EMAIL before participate is called, so nothing is
        // stored or tracked.
        val profile = getApiProfileUseCase.execute(InstanceHolder)
        if (profile.email.isNullOrEmpty()) {
            return Result.NEED_EMAIL
        }
        profileRepository.participate()
        analyticTracker.track(OnBoardingProgressEvent(OnBoardingStep.SUCCESS))
        updateStoredProfile()
        return Result.PARTICIPATING
    }

    /**
     * Помечает сохранённый профиль как участвующий, если он есть.
     */
    suspend fun updateStoredProfile() {
        val storedProfile = getStoredProfileUseCase.execute(InstanceHolder).profile ?: return
        storeProfileUseCase.execute(storedProfile.copy(isParticipating = true))
    }

    enum class Result {
        PARTICIPATING,
        NEED_EMAIL,
        NEED_SIGN_IN,
    }
}
