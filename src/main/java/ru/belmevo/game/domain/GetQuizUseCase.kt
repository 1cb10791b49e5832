/*
 * Returns quiz data for a quiz id, from the shared cache when present, otherwise from the API,
 * storing the loaded result.
 */
package ru.belmevo.game.domain

import uc0.QuizCacheHolder
import game.QuizApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.data.model.QuizData

class GetQuizUseCase(
    val quizDataStorage: QuizCacheHolder,
    val quizRepository: QuizApi
) : UseCaseUnary<GetQuizUseCase.Params, QuizData>() {

    data class Params(
        val quizId: String,
        val taskId: Long
    )

    override suspend fun execute(params: Params): QuizData {
        val quizId = params.quizId
        val cached = quizDataStorage.cache[quizId]
        if (cached != null) return cached
        /**
         * The cache is keyed by quiz id alone, so taskId only matters on the first load for that
         * id.
         */
        return quizRepository.getQuizData(quizId, params.taskId).also { quizDataStorage.cache[quizId] = it }
    }

}
