/*
 * Suspends for half of the given training duration and returns nothing.
 */
package ru.belmevo.trainings.domain

import kotlinx.coroutines.delay
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

public class PerformTrainingDelayUseCase :
    UseCaseUnary<PerformTrainingDelayUseCase.Params, Unit>() {

    public data class Params(
        public val trainingDuration: Int,
    )

    override suspend fun execute(params: Params) {
        /**
         * Integer division rounds down, so a duration of 1001 gives a 500 ms delay. Zero or
         * negative values return at once.
         */
        val trainingDurationHalf = params.trainingDuration.toLong() / 2
        delay(trainingDurationHalf)
    }
}
