/*
 * Turns a question's answer into a UserAnswer and stores it in a per-quiz-id list kept in the
 * results cache, returning the stored answer. The whole step runs on the io dispatcher given by
 * the provider, so callers may invoke it from any coroutine context.
 */
package ru.belmevo.game.domain

import game.model.UserAnswer
import game.mapper.EmptyMapper as EmptyMapperB
import kotlinx.coroutines.withContext
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.presentation.quiz.AnswerResult
import theme.provider.StyleProvider
import uc0.QuizResultCache

class SaveUserAnswerUseCase(
    private val userAnswersStorage: QuizResultCache,
    private val userAnswerMapper: EmptyMapperB,
    private val dispatcherProvider: StyleProvider,
) : UseCaseUnary<SaveUserAnswerUseCase.Params, UserAnswer>() {

    override suspend fun execute(params: Params) = withContext(dispatcherProvider.io) {
        val userAnswer = with(params) {
            // A choice answer keeps the chosen option's id and a text answer keeps the entered
            // value; the other field is not set here.
            when (answerResult) {
                is AnswerResult.Choice -> UserAnswer(
                    questionId = questionId,
                    answerId = answerResult.option.id
                )
                is AnswerResult.Text -> UserAnswer(
                    questionId = questionId,
                    answerValue = answerResult.value
                )
            }
        }

        with(userAnswersStorage) {
            val quizId = params.quizId
            // Creates an empty list the first time a quiz id is seen, so the lookup below finds
            // one; a first answer for a new quiz ends up as that list's only entry.
            resultsByQuizId.putIfAbsent(quizId, mutableListOf())
            val userResults = resultsByQuizId[quizId]
            // An earlier answer to the same question is replaced by the new one
            val existing = findResult(quizId, userAnswer.questionId)
            existing?.let { userResults?.remove(it) }
            // The new answer is appended, so a replaced answer moves to the end of the list.
            userResults?.add(userAnswer)
            userAnswer
        }
    }

    data class Params(
        val quizId: String,
        val questionId: Long,
        val answerResult: AnswerResult,
    )
}
