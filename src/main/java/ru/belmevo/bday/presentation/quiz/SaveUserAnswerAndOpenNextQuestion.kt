/*
 * Saves the user's answer to the current question, publishes the screen data with that answer
 * attached, then loads the next question.
 */
package ru.belmevo.bday.presentation.quiz

import app.result.Result2 as Result
import ru.belmevo.bday.domain.GetQuizScreenDataUseCase.QuizScreenResult
import ru.belmevo.bday.domain.SaveUserAnswerUseCase

internal suspend fun saveUserAnswerAndOpenNextQuestion(
    viewModel: QuizViewModel,
    quizScreenResult: QuizScreenResult,
    answerResult: AnswerResult,
    quizId: String,
    taskId: Long
) {
    val params = SaveUserAnswerUseCase.Params(
        quizId = quizId,
        questionId = quizScreenResult.questionCurrent!!.id,
        answerResult = answerResult
    )
    val userAnswer = viewModel.saveUserAnswerUseCase.execute(params)
    quizScreenResult.userAnswer = userAnswer
    viewModel.quizDataSource.value = Result.success(quizScreenResult)
    // For example, after answering question 3 it requests question 4 of the same quiz and task.
    viewModel.loadQuiz(taskId, quizScreenResult.questionNumber + 1, quizId)
}
