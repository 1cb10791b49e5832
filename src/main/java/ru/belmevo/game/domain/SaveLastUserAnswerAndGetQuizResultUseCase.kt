/*
 * Saves the answer to one question of a quiz, then submits all answers stored for that quiz with
 * the task id and returns the result. Saving is awaited before the answers are read back by quiz
 * id. Because of that order, the submitted list already holds the new answer, including when it
 * replaced an earlier answer to the same question.
 */
package ru.belmevo.game.domain

import game.QuizApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.data.model.Quiz
import ru.belmevo.game.data.model.QuizResult
import ru.belmevo.game.presentation.quiz.AnswerResult

class SaveLastUserAnswerAndGetQuizResultUseCase(
    private val saveUserAnswerUseCase: SaveUserAnswerUseCase,
    private val getUserAnswersUseCase: GetUserAnswersUseCase,
    private val quizRepository: QuizApi,
) : UseCaseUnary<SaveLastUserAnswerAndGetQuizResultUseCase.Params, QuizResult>() {

    override suspend fun execute(params: Params): QuizResult {
        val quiz = params.quiz
        val quizId = quiz.id
        saveUserAnswerUseCase.execute(
            SaveUserAnswerUseCase.Params(
                quizId = quizId,
                questionId = params.questionId,
                answerResult = params.answerResult
            )
        )
        val userAnswers = getUserAnswersUseCase.execute(GetUserAnswersUseCase.Params(quizId))
        // The whole quiz object, not just its id, goes to the submission along with the collected
        // answers.
        return quizRepository.submitQuizAnswers(
            quiz = quiz,
            taskId = params.taskId,
            userAnswers = userAnswers
        )
    }

    data class Params(
        val quiz: Quiz,
        val questionId: Long,
        val answerResult: AnswerResult,
        val taskId: Long,
    )
}
