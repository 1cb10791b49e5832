package tracker.challenge.ui

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Builds navigation commands for challenge-related screens. Ids are passed as strings here, not
 * longs.
 */
interface ChallengeNavigator {

    /**
     * openDetail and openStatisticDialog return deep links specifically. The other methods may
     * return any command.
     */
    fun openDetail(id: String): NavigationCommand.DeepLink

    fun openStatisticDialog(id: String): NavigationCommand.DeepLink

    fun openChallengeScreen(id: String): NavigationCommand

    fun openRecommendation(id: String): NavigationCommand

    fun openLink(url: String): NavigationCommand

    fun getCurrentScreen(): NavigationCommand
}
