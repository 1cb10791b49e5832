/*
 * Suspends the calling coroutine for 50 milliseconds, then returns the requested delay plus those
 * 50.
 */
package ru.belmevo.renlatra.domain

import kotlinx.coroutines.delay
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class PlayerDelayUseCase : UseCaseUnary<PlayerDelayUseCase.Params, Long>() {

    override suspend fun execute(params: Params): Long {
        delay(50)
        // Example: Params(200) yields 250.
        return params.delayMillis + 50
    }

    class Params(val delayMillis: Long)

}
