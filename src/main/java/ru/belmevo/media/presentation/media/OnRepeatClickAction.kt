/*
 * Retries a media load: it posts a loading state, refreshes the token, resets the initialized
 * flag, then reloads by id, and other failures are logged and posted to refreshEvents.
 */
package ru.belmevo.media.presentation.media

import app.factory.MediaViewModel
import logging.Logger
import kotlin.coroutines.cancellation.CancellationException
import app.result.Result2 as MediaLoadState

class OnRepeatClickAction internal constructor(
    private val viewModel: MediaViewModel,
    private val mediaId: String?
) {
    suspend operator fun invoke() {
        try {
            viewModel.mediaLoadDataState.postValue(MediaLoadState.loading())
            viewModel.refreshTokenUseCase.fetch()
            viewModel.initialized = false
            viewModel.loadMedia(mediaId)
        } catch (e: CancellationException) {
            // Rethrown so cancellation ends the coroutine instead of being logged as a failure.
            throw e
        } catch (e: Exception) {
            Logger.error(e)
            viewModel.refreshEvents.postValue(Unit)
        }
    }
}
