/*
 * Reports stream analytics. Streams scrolled into view go through ItemAppearHandler, whose
 * callback reports each batch with duplicates by id removed. A single-stream view event is guarded
 * by a flag, so it is tracked once until resetAppearTracking is called.
 */
package ru.belmevo.stream.presentation.streams

import app.analytics6.ViewActionBatch as AnalyticTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.json2.JsonConverter
import dispatchers.DispatcherProvider
import app.analytics.events.StreamViewEvent
import app.analytics.events.StreamsAppearEvent
import app.stream.model2.StreamFull
import ru.belmevo.analytic.api.managers.ItemAppearHandler
import ru.belmevo.stream.data.model.Stream

class StreamsAnalyticViewModel(
    val analyticTracker: AnalyticTracker,
    private val dispatcherProvider: DispatcherProvider,
    val jsonConverterWrapper: JsonConverter,
) {

    val itemAppearHandler =
        ItemAppearHandler<Stream>(
            { streams: List<Stream> ->
                val uniqueStreams = streams.distinctBy { it.id }
                // Duplicate ids are dropped first, so ids 1, 2, 1 are reported as 1, 2.
                analyticTracker.dispatch(
                    StreamsAppearEvent(streams = uniqueStreams)
                )
            }
        )

    fun streamAppearOnScroll(streams: List<Stream>) {
        // Each call launches on a new scope on the main dispatcher. The scope isn't kept, so these
        // launches can't be cancelled from here.
        CoroutineScope(dispatcherProvider.main).launch { itemAppearHandler.appearOnScroll(streams) }
    }

    private var appearTrackingEnabled = true

    /** The stream screen shown anew: its next loaded stream counts as a view again. */
    fun resetAppearTracking() {
        appearTrackingEnabled = true
    }

    /** A view of the loaded stream, once per showing of the screen. */
    fun trackStreamViewEvent(stream: StreamFull) {
        if (appearTrackingEnabled) {
            appearTrackingEnabled = false
            analyticTracker.track(StreamViewEvent(stream))
        }
    }
}
