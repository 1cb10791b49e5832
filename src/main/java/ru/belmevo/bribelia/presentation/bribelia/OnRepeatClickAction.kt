/*
 * Retries loading the page: refreshes the token, then clears the initialized flag and emits a URL
 * built from url; a failure in either step is logged and emits the close event instead.
 */
package ru.belmevo.bribelia.presentation.bribelia

import bribelia.web.BribeliaViewModel
import logging.Logger as Logger2
import kotlin.coroutines.cancellation.CancellationException

internal class OnRepeatClickAction(private val viewModel: BribeliaViewModel, private val url: String) {

    suspend operator fun invoke() {
        try {
            viewModel.refreshTokenUseCase.fetch()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine is not treated as a failure that closes
            // the screen.
            throw e
        } catch (e: Exception) {
            Logger2.error(e)
            viewModel.mutableCloseEvent.value = Unit
            return
        }

        try {
            viewModel.isInitialized = false
            viewModel.mutableUrlEvent.value = viewModel.buildUrl(url)
        } catch (e: Exception) {
            Logger2.error(e)
            viewModel.mutableCloseEvent.value = Unit
        }
    }
}
