package quizstorage

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import uc0.QuizCacheHolder
import uc0.QuizResultCache
import usecase.EmptyParams

/** Forgets the loaded quizzes and the answers given so far (on leaving a quiz or when its result opens). */
class ClearQuizStoragesUseCase(
    private val quizDataStorage: QuizCacheHolder,
    private val userAnswersStorage: QuizResultCache
) : UseCaseUnary<EmptyParams, Unit>() {

    override suspend fun execute(params: EmptyParams) {
        quizDataStorage.cache.clear()
        userAnswersStorage.resultsByQuizId.clear()
    }
}
