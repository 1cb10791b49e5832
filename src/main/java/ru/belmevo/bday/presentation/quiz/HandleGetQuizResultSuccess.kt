/*
 * Pairs a fetched quiz result with the current quiz, then clears storage and opens the result
 * screen; nothing happens when there is no current quiz data.
 */
package ru.belmevo.bday.presentation.quiz

import ru.belmevo.bday.data.model.QuizData
import ru.belmevo.bday.data.model.QuizResult

internal suspend fun handleGetQuizResultSuccess(
    viewModel: QuizViewModel,
    quizResult: QuizResult
) {
    viewModel.getCurrentQuizData()
        ?.quizData
        ?.let { quizData ->
            val result = QuizData(quizData.quiz, quizResult)
            viewModel.clearQuizStoragesAndOpenQuizResult(result)
        }
}
