package onboarding

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface OnBoardingOutDestinations {
    /**
     * Returns a stack command specifically; getSignInCommand may return any command type.
     */
    fun getGraphStack(): NavigationCommand.Stack

    fun getSignInCommand(): NavigationCommand
}
