/*
 * Chooses the start screen. Users who are not signed in, and profiles that are not synced, get
 * SPLASH with no profile. Otherwise the profile is loaded and the result is DASHBOARD or
 * ONBOARDING, carrying that profile.
 */
package ru.belmevo.trainings.domain

import app.auth.AppInfoProvider
import app.media.metadata.InstanceHolder
import kotlinx.coroutines.coroutineScope
import trainings.repository.ProfileStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.trainings.data.model.Profile

class StartFlowUseCase(
    private val authorizedManager: AppInfoProvider,
    private val profileRepository: ProfileStorage,
) : UseCaseUnary<InstanceHolder, StartFlowUseCase.RouteResult>() {

    override suspend fun execute(params: InstanceHolder) = coroutineScope {
        // A user who is not signed in gets SPLASH here, before the profile is read.
        val mHasPermission = !authorizedManager.isSignedIn()
        if (mHasPermission) return@coroutineScope RouteResult(RouteType.SPLASH, null)

        // Sync is checked before getProfile, so an unsynced profile is never read.
        if (!profileRepository.isProfileSynced()) return@coroutineScope RouteResult(RouteType.SPLASH, null)
        val profile = profileRepository.getProfile()
        // The order of the branches matters: a data-filled profile reaches DASHBOARD even when
        // hasProfile() is false. ONBOARDING comes only when isDataFilled is false and hasProfile()
        // is false. For example, isDataFilled=false with hasProfile=true gives DASHBOARD.
        when {
            profile.isDataFilled -> RouteResult(RouteType.DASHBOARD, profile)
            !profileRepository.hasProfile() -> RouteResult(RouteType.ONBOARDING, profile)
            else -> RouteResult(RouteType.DASHBOARD, profile)
        }
    }

    /**
     * Every SPLASH result carries a null profile.
     */
    class RouteResult(
        val type: RouteType,
        val profile: Profile?
    )


    enum class RouteType {
        SPLASH,
        ONBOARDING,
        DASHBOARD
    }
}
