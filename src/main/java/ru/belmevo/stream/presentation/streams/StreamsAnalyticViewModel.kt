package ru.belmevo.stream.presentation.streams

import analytics.AnalyticTracker
import app.json2.JsonConverter
import dispatchers.DispatcherProvider
import app.analytics.events.StreamsAppearEvent
import ru.belmevo.analytic.api.managers.ItemAppearHandler
import ru.belmevo.stream.data.model.Stream

class StreamsAnalyticViewModel(
    private val analyticTracker: AnalyticTracker,
    private val dispatcherProvider: DispatcherProvider,
    private val jsonConverterWrapper: JsonConverter,
) {

    private val itemAppearHandler =
        ItemAppearHandler<Stream>(
            { streams: List<Stream> ->
                val uniqueStreams = streams.distinctBy { it.streamId }
                // The dispatched list is deduplicated by streamId with the first occurrence kept,
                // so a stream repeated in one batch is reported once.
                analyticTracker.dispatch(
                    StreamsAppearEvent(streams = uniqueStreams)
                )
            }
        )

    suspend fun streamAppearOnScroll(streams: List<Stream>) {
        itemAppearHandler.appearOnScroll(streams)
    }

    private var appearTrackingEnabled = true
}
