/*
 * Returns quiz data for a quiz id, reading the in-memory container first and loading from the quiz
 * source only on a miss.
 */
package ru.belmevo.bday.domain

import quiz.QuizCache
import ru.belmevo.bday.data.model.QuizData
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.bday.source.BDayQuizSource

class GetQuizUseCase(
    private val quizDataStorage: QuizCache,
    private val quizRepository: BDayQuizSource
) : UseCaseUnary<GetQuizUseCase.Params, QuizData>() {

    // Cached quiz data is returned as is, otherwise it is loaded and cached
    override suspend fun execute(params: Params): QuizData {
        val id = params.quizId
        // The cache key is quizId alone, and taskId is used only when loading. A cached entry is
        // returned whatever taskId is passed.
        return quizDataStorage.quizContainer[id]
            ?: quizRepository.getQuizData(id, params.taskId).also {
                quizDataStorage.quizContainer[id] = it
            }
    }

    data class Params(val quizId: String, val taskId: Long)
}
