/*
 * Wraps an upstream quiz-screen flow so that each value passes through LoadQuizCollector before it
 * reaches the real collector.
 */
package ru.belmevo.bday.presentation.quiz

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as Result
import ru.belmevo.bday.domain.GetQuizScreenDataUseCase.QuizScreenResult

internal class LoadQuizFlow(
    private val upstream: Flow<Result<QuizScreenResult>>,
    private val viewModel: QuizViewModel
) : Flow<Result<QuizScreenResult>> {

    override suspend fun collect(collector: FlowCollector<Result<QuizScreenResult>>) {
        upstream.collect(LoadQuizCollector(collector, viewModel))
    }
}
