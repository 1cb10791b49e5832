package ru.belmevo.bday.domain

import bday2.UserAnswer
import theme.provider.StyleProvider
import kotlinx.coroutines.withContext
import quiz.QuizAnswerStore
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetUserAnswersUseCase(
    internal val userAnswersStorage: QuizAnswerStore,
    private val dispatcherProvider: StyleProvider
) : UseCaseUnary<GetUserAnswersUseCase.Params, List<UserAnswer>>() {
    override suspend fun execute(params: Params): List<UserAnswer> = withContext(dispatcherProvider.io) {
        // The answers given to the quiz so far (as GetUserAnswersUseCaseExecute2 reads them); none yet gives an
        // empty list.
        userAnswersStorage.answers[params.quizId] ?: ArrayList()
    }

    data class Params(val quizId: String)
}
