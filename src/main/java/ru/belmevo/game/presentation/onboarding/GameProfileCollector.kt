/*
 * Forwards each profile result downstream, first setting the view model's profile-loading flag.
 */
package ru.belmevo.game.presentation.onboarding

import kotlinx.coroutines.flow.FlowCollector
import game.model.Profile as ProfileInfo
import app.result.Result2

internal class GameProfileCollector(
    private val downstream: FlowCollector<Result2<ProfileInfo>>,
    private val model: OnBoardingViewModel,
) : FlowCollector<Result2<ProfileInfo>> {
    override suspend fun emit(value: Result2<ProfileInfo>) {
        // Any value other than Loading sets the flag false; assigning LiveData.value requires the
        // main thread.
        model.mutableGameProfileLoading.value = value is Result2.Loading
        downstream.emit(value)
    }
}
