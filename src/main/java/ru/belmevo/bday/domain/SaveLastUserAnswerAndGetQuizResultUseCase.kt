/*
 * Saves the user's answer to one question, then reads back every stored answer for that quiz and
 * submits them with the task id to get the quiz result. The quiz id is the receiver inside the
 * with block, so it serves as the key for both the save and the read.
 */
package ru.belmevo.bday.domain

import ru.belmevo.bday.data.model.Quiz
import ru.belmevo.bday.data.model.QuizResult
import ru.belmevo.bday.presentation.quiz.AnswerResult
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.bday.source.BDayQuizSource

class SaveLastUserAnswerAndGetQuizResultUseCase(
    private val saveUserAnswerUseCase: SaveUserAnswerUseCase,
    private val getUserAnswersUseCase: GetUserAnswersUseCase,
    private val quizRepository: BDayQuizSource
) : UseCaseUnary<SaveLastUserAnswerAndGetQuizResultUseCase.Params, QuizResult>() {

    data class Params(
        val quiz: Quiz,
        val questionId: Long,
        val answerResult: AnswerResult,
        val taskId: Long
    )

    override suspend fun execute(params: Params): QuizResult {
        /**
         * The with block returns its last expression, which is the QuizResult from
         * submitQuizAnswers.
         */
        return with(params.quiz.id) {
            saveUserAnswerUseCase.execute(
                SaveUserAnswerUseCase.Params(
                    quizId = this,
                    questionId = params.questionId,
                    answerResult = params.answerResult
                )
            )
            // This read follows the save, so it runs only after the new answer has been stored.
            val allAnswers = getUserAnswersUseCase.execute(
                GetUserAnswersUseCase.Params(
                    quizId = this
                )
            )
            quizRepository.submitQuizAnswers(params.quiz, params.taskId, allAnswers)
        }
    }
}
