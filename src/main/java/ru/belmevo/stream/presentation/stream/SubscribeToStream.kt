/*
 * Subscribes a signed-in user to a stream through the use case, or otherwise stores the id and
 * navigates to the router.
 */
package ru.belmevo.stream.presentation.stream

import ru.belmevo.stream.domain.SubscribeToStreamUseCase
import stream2.StreamViewModel

internal suspend fun StreamViewModel.subscribeToStream(streamId: Long) {
    if (authorizedManager.isSignedIn()) {
        // Clears an id stored by an earlier attempt made while signed out.
        pendingStreamId = null
        launchLoadData(
            navigation,
            subscribeToStreamUseCase.executeFlow(SubscribeToStreamUseCase.Params(streamId), null)
        )
    } else {
        pendingStreamId = streamId
        navigate(outDestinations.getRouter())
    }
}
