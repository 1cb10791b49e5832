/*
 * Chooses where the splash screen goes next: signed-in users move to the trainings start screen,
 * everyone else to the destination from SplashDestinations.
 */
package trainings.splash

import app.auth.AppInfoProvider
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.trainings.domain.SetSplashShownUseCase

class SplashViewModel2(
    private val authorizedManager: AppInfoProvider,
    private val inDestinations: ApiQuestionAnswer,
    private val outDestinations: SplashDestinations,
    val setSplashShownUseCase: SetSplashShownUseCase
) : BaseViewModel() {

    /**
     * isFromMain becomes the start screen's shouldSendAnalyticOnboardingEvent flag and is not used
     * on the signed-out path.
     */
    fun navigateNext(isFromMain: Boolean) {
        navigate(
            if (authorizedManager.isSignedIn()) NavigationCommand.ToDirection(TrainingsSplashToStartDirections(isFromMain))
            else outDestinations.getOutDestination()
        )
    }
}
