/*
 * Reads the saved answers for one quiz, looked up by its id in QuizResultCache. The read runs on
 * the default dispatcher from the injected provider rather than on the caller's dispatcher.
 */
package ru.belmevo.game.domain

import theme.provider.StyleProvider as DispatchersProvider
import kotlinx.coroutines.withContext
import uc0.QuizResultCache
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetUserAnswersUseCase(
    private val userAnswersStorage: QuizResultCache,
    private val dispatcherProvider: DispatchersProvider
): UseCaseUnary<GetUserAnswersUseCase.Params, UserAnswers>() {

    override suspend fun execute(params: Params): UserAnswers =
        withContext(dispatcherProvider.default) {
            // Returns whatever getForQuiz gives for the id unchanged.
            userAnswersStorage.getForQuiz(params.quizId)
        }

    data class Params(
        val quizId: String
    )
}
