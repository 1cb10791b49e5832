/*
 * Decides from the configured list of stream screens whether the given screen name may show the
 * stream button.
 */
package ru.belmevo.stream.domain

import kotlinx.coroutines.delay
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.injection.misc.MutableItemList as AvailableScreensManager

class IsNeedShowStreamButtonByScreenUseCase(
    private val availableScreensManager: AvailableScreensManager
) : UseCaseUnary<IsNeedShowStreamButtonByScreenUseCase.Params, Boolean>() {

    override suspend fun execute(params: Params): Boolean {
        val isAvailable = availableScreensManager.streamAvailableScreens
            .contains(params.screenName)
        // The pause runs after the lookup, so the answer always arrives at least 800 ms later.
        delay(800)
        return isAvailable
    }

    data class Params(
        val screenName: String?
    )
}
