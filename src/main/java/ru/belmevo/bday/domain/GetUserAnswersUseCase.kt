package ru.belmevo.bday.domain

import theme.provider.StyleProvider
import kotlinx.coroutines.withContext
import quiz.QuizAnswerStore
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetUserAnswersUseCase(
    private val userAnswersStorage: QuizAnswerStore,
    private val dispatcherProvider: StyleProvider
) : UseCaseUnary<Params, List<String>>() {
    override suspend fun execute(params: Params): List<String> = withContext(dispatcherProvider.getColors()) {
        with(userAnswersStorage.getRawUserAnswers(params.quizId)) {
            // With no new answers stored, the suggested answer becomes a one-item list, so the
            // result always has at least one entry.
            if (newAnswers.isEmpty()) listOf(suggestAnswer) else newAnswers
        }
    }

    data class Params(val quizId: String)
}
