/*
 * Passes every result unchanged to the downstream collector, first checking each successful load
 * for a quiz that already has a result.
 */
package ru.belmevo.bday.presentation.quiz

import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as Result
import ru.belmevo.bday.domain.GetQuizScreenDataUseCase.QuizScreenResult

internal class LoadQuizCollector(
    private val downstream: FlowCollector<Result<QuizScreenResult>>,
    private val viewModel: QuizViewModel
): FlowCollector<Result<QuizScreenResult>> {

    override suspend fun emit(value: Result<QuizScreenResult>) {
        // Loading and Failure values skip the check, and a finished quiz is handed to
        // clearQuizStoragesAndOpenQuizResult before downstream receives the same value.
        if (value !is Result.Loading && value !is Result.Failure) {
            if (value is Result.Success) {
                val quizData = value.value.quizData
                // An already finished quiz goes straight to its result
                if (quizData.result != null) {
                    viewModel.clearQuizStoragesAndOpenQuizResult(quizData)
                }
            }
        }
        downstream.emit(value)
    }
}
