package ru.belmevo.game.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import storage.UserAnswersStorage

/**
 * Use case для получения списка ответов пользователя на вопросы теста.
 * @property userAnswersStorage хранилище ответов пользователя.
 */
class GetUserAnswersUseCase(
    private val userAnswersStorage: UserAnswersStorage,
) : UseCaseUnary<GetUserAnswersUseCase.Params, List<UserAnswers>>() {

    /**
     * @property quizId идентификатор теста.
     */
    class Params(
        val quizId: String,
    )

    override suspend fun execute(params: Params): List<UserAnswers> {
        return withContext(Dispatchers.IO) {
            // Storage is read on the IO dispatcher. A null from storage becomes an empty list, so
            // callers never receive null.
            userAnswersStorage.getAnswers(params.quizId) ?: ArrayList()
        }
    }
}
