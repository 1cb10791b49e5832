/*
 * Backs the quiz result screen by exposing a one-shot result event and sending a forward
 * navigation to the miraVan destination that the injected QuizDestinations supplies.
 */
package ud0

import app.quiz.ui2.QuizNavigation as QuizDestinations
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.data.model.QuizResult

class QuizResultViewModel constructor(
    private val inDestinations: QuizDestinations
) : BaseViewModel() {

    private val _result = MutableLiveEvent<QuizResult>()
    val result = _result

    fun navigateToMiraVan() =
        navigate(navigationCommand = NavigationCommand.To(inDestinations.miraVanFragment()))
}
