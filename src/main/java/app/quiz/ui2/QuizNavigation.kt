package app.quiz.ui2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.data.model.QuizData

/**
 * The game quiz screens' destinations: the quiz's result, and back from it to the game dashboard.
 */
class QuizNavigation {

    fun actionQuizFragmentToQuizResultFragment(quizData: QuizData): NavigationCommand =
        NavigationCommand.To(ActionQuizFragmentToQuizResultFragment(quizData))

    fun miraVanFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_quizResultFragment_to_miraVanFragment)
}
