package app.di.providers

import androidx.navigation.ActionOnlyNavDirections
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.trainings.data.model.Profile

/**
 * Where the trainings start screen goes for each route of its start flow; the start screen leaves the back stack.
 */
class InDestinations {

    fun toSplash(): NavigationCommand =
        NavigationCommand.To(ActionOnlyNavDirections(R.id.action_trainingsStartFragment_to_trainingsSplashFragment))

    fun toOnboarding(profile: Profile?, shouldSendAnalyticEvent: Boolean): NavigationCommand =
        NavigationCommand.To(ActionTrainingsStartFragmentToTrainingOnboardingFragment(profile, shouldSendAnalyticEvent))

    fun toDashboard(profile: Profile?): NavigationCommand =
        NavigationCommand.To(ActionTrainingsStartFragmentToTrainingsDashboardFragment(profile))
}
