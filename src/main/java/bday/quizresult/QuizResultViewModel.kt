/*
 * Offers the quiz result as a live event and a way to return to the dashboard. Navigation goes
 * through the base view model as a direction command built from an action id, with no arguments.
 */
package bday.quizresult

import androidx.navigation.ActionOnlyNavDirections

import livedata.MutableLiveEvent

import kz.belmevo.android.app.R

import ru.belmevo.bday.data.model.QuizResult
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import destinations.InDestinations as ApiQuestionAnswer

class QuizResultViewModel(private val inDestinations: ApiQuestionAnswer) : BaseViewModel() {
    private val mutableResult: MutableLiveEvent<QuizResult> = MutableLiveEvent()

    /**
     * The public event is the same object as the private mutable one, so posting to either is seen
     * by observers of result.
     */
    val result: MutableLiveEvent<QuizResult> = mutableResult

    fun navigateToDashboard() {
        navigate(
            NavigationCommand.ToDirection(
                ActionOnlyNavDirections(R.id.action_quizResultFragment_to_bdayDashboardFragment)
            )
        )
    }
}
