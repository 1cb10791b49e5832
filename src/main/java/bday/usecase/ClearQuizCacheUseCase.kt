/*
 * Wipes the cached quiz content first, then the stored user answers, so both start empty again;
 * the InstanceHolder parameter is never read.
 */
package bday.usecase

import app.media.metadata.InstanceHolder
import quiz.QuizCache
import quiz.QuizAnswerStore
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ClearQuizCacheUseCase(
    private val quizDataStorage: QuizCache,
    private val userAnswersStorage: QuizAnswerStore
) : UseCaseUnary<InstanceHolder, Unit>() {
    override suspend fun execute(params: InstanceHolder) {
        quizDataStorage.quizContainer.clear()
        userAnswersStorage.answers.clear()
    }
}
