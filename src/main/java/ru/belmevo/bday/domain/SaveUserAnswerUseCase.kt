/*
 * Maps a selected or entered answer into a UserAnswer on the IO dispatcher and records it in the
 * shared answer store. The store keeps one mutable list per quiz id. The mapped answer is returned
 * after it is stored.
 */
package ru.belmevo.bday.domain

import kotlinx.coroutines.withContext
import bday.mapper.UserAnswerMapper
import bday2.UserAnswer
import theme.provider.StyleProvider
import quiz.QuizAnswerStore
import ru.belmevo.bday.presentation.quiz.AnswerResult
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SaveUserAnswerUseCase(
    private val userAnswersStorage: QuizAnswerStore,
    private val userAnswerMapper: UserAnswerMapper,
    private val dispatcherProvider: StyleProvider
) : UseCaseUnary<SaveUserAnswerUseCase.Params, UserAnswer>() {

    data class Params(
        val quizId: String,
        val questionId: Long,
        val answerResult: AnswerResult
    )

    override suspend fun execute(params: Params): UserAnswer {
        /**
         * Both the mapping and the store update run inside this context, so the store is changed
         * off the caller's dispatcher.
         */
        return withContext(dispatcherProvider.io) {
            // The mapper overload depends on the answer kind: a selected answer passes the chosen
            // option's id, while an entered answer passes the typed value.
            when (val answerResult = params.answerResult) {
                is AnswerResult.SelectedAnswerResult -> userAnswerMapper.mapResultToUserAnswer(
                    questionId = params.questionId,
                    answerId = answerResult.selectedAnswer.id
                )
                is AnswerResult.EnteredAnswerResult -> userAnswerMapper.mapResultToUserAnswer(
                    questionId = params.questionId,
                    answerValue = answerResult.enteredAnswer
                )
            }.apply {
                // The first answer for a quiz finds no entry under its id, so an empty list is put
                // there before the answer is added.
                val quizAnswers = userAnswersStorage.answers
                if (quizAnswers[params.quizId] == null) {
                    val map: MutableList<UserAnswer> = mutableListOf()
                    quizAnswers.put(params.quizId, map)
                }

                // An earlier answer to the same question is replaced by the new one
                quizAnswers[params.quizId]?.run {
                    // Inside run, this is the quiz's list and this@apply is the new UserAnswer.
                    // The lookup uses the quiz id and that answer's questionId.
                    val existingUserAnswer =
                        userAnswersStorage.findByTimestamp(params.quizId, this@apply.questionId)
                    if (existingUserAnswer != null) {
                        remove(existingUserAnswer)
                    }
                    // Appending puts a replacing answer at the end of the list, not where the old
                    // one was.
                    add(this@apply)
                }
            }
        }
    }
}
