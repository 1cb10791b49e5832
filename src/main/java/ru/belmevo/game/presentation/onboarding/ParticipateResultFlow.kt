/*
 * Wraps the participation source so that collecting it passes every value through a
 * ParticipateResultCollector, which keeps participateLoading in step before handing the value to
 * the caller's collector.
 */
package ru.belmevo.game.presentation.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2
import ru.belmevo.game.domain.ParticipateUseCase

/** Passes the participation results on while tracking their loading state. */
internal class ParticipateResultFlow(
    private val source: Flow<Result2<ParticipateUseCase.Result>>,
    private val model: OnBoardingViewModel,
) : Flow<Result2<ParticipateUseCase.Result>> {
    override suspend fun collect(collector: FlowCollector<Result2<ParticipateUseCase.Result>>) {
        // The wrapper is built per collect call, around that call's collector.
        source.collect(
            ParticipateResultCollector(
                downstream = collector,
                model = model,
            )
        )
    }
}
