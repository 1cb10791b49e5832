/*
 * Navigation action from the trainings splash to the trainings start screen, carrying one boolean
 * argument.
 */
package trainings.splash

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class TrainingsSplashToStartDirections(
    val shouldSendAnalyticOnboardingEvent: Boolean = true
) : NavDirections {

    override val actionId = R.id.action_trainingsSplashFragment_to_trainingsStartFragment

    /**
     * The flag is stored under the key shouldSendAnalyticOnboardingEvent and is true when the
     * action is built without it.
     */
    override val arguments
        get() = Bundle().apply {
            putBoolean("shouldSendAnalyticOnboardingEvent", shouldSendAnalyticOnboardingEvent)
        }

    override fun toString(): String =
        "ActionTrainingsSplashFragmentToTrainingsStartFragment(shouldSendAnalyticOnboardingEvent=$shouldSendAnalyticOnboardingEvent)"
}
