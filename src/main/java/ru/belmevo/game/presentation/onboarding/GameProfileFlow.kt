/*
 * Wraps the profile source so that collecting it routes every value through a GameProfileCollector
 * bound to the view model, updating the loading flag on the way.
 */
package ru.belmevo.game.presentation.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import game.model.Profile as ProfileInfo
import app.result.Result2

/** Passes the profile results on while tracking their loading state. */
internal class GameProfileFlow(
    private val source: Flow<Result2<ProfileInfo>>,
    private val model: OnBoardingViewModel,
) : Flow<Result2<ProfileInfo>> {
    override suspend fun collect(collector: FlowCollector<Result2<ProfileInfo>>) {
        // Each collect call builds its own wrapper around that call's collector, so separate
        // collectors never share a downstream.
        source.collect(
            GameProfileCollector(
                downstream = collector,
                model = model,
            )
        )
    }
}
