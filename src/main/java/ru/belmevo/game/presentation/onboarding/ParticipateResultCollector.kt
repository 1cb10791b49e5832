/*
 * Forwards each participation result downstream after setting the view model's participate-loading
 * flag, so the flag matches the value being delivered.
 */
package ru.belmevo.game.presentation.onboarding

import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2
import ru.belmevo.game.domain.ParticipateUseCase

internal class ParticipateResultCollector(
    private val downstream: FlowCollector<Result2<ParticipateUseCase.Result>>,
    private val model: OnBoardingViewModel,
) : FlowCollector<Result2<ParticipateUseCase.Result>> {
    override suspend fun emit(value: Result2<ParticipateUseCase.Result>) {
        // Any value other than Loading clears the flag.
        model.mutableParticipateLoading.value = value is Result2.Loading
        downstream.emit(value)
    }
}
