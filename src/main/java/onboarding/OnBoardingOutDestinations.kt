package onboarding

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface OnBoardingOutDestinations {
    /**
     * Returns a stack command specifically; dashboardScreen may return any command type.
     */
    fun signInScreen(): NavigationCommand.Stack

    fun dashboardScreen(): NavigationCommand
}
