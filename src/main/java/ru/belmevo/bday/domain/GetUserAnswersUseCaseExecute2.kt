/*
 * Returns the answers stored for the quiz id in params, taken from the use case's answer storage,
 * or a new empty list when there are none.
 */
package ru.belmevo.bday.domain

import bday2.UserAnswer as FinalAnswer
import kotlinx.coroutines.CoroutineScope

/** @see GetUserAnswersUseCase.execute */
internal class GetUserAnswersUseCaseExecute2(
    val useCase: GetUserAnswersUseCase,
    val params: GetUserAnswersUseCase.Params
) : (CoroutineScope) -> List<FinalAnswer> {

    override fun invoke(scope: CoroutineScope): List<FinalAnswer> = useCase.userAnswersStorage.answers[params.quizId] ?: ArrayList()
}
