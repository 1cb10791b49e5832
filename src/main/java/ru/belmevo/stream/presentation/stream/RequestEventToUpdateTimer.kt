/*
 * Waits one second, then posts a Unit event to messageEvents.
 */
package ru.belmevo.stream.presentation.stream

import kotlinx.coroutines.delay
import stream2.StreamViewModel

internal suspend fun StreamViewModel.requestEventToUpdateTimer() {
    delay(1_000L)
    messageEvents.postEvent(Unit)
}
