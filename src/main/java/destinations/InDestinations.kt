package destinations

import androidx.navigation.NavDirections
import app.quiz.ui.ActionQuizFragmentToQuizResultFragment
import ru.belmevo.bday.data.model.QuizData

/** The game screens' own destinations (the screens navigate by their graph's action ids). */
class InDestinations {

    /** The birthday quiz's result. */
    fun toQuizResult(quizData: QuizData): NavDirections = ActionQuizFragmentToQuizResultFragment(quizData)
}
