package questions

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Screens of other parts that the questions open: sign-in, asked for before a question is asked.
 */
interface QuestionsOutDestinations {

    fun getSignInScreen(): NavigationCommand
}
