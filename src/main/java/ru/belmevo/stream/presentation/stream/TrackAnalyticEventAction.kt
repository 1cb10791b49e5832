/*
 * Maps an analytics event name to a tracker event built from a stream. The class is a function of
 * StreamFull, so the caller passes the stream when invoking it, while the event name and optional
 * data are fixed at construction. Names with no matching branch track nothing.
 */
package ru.belmevo.stream.presentation.stream

import app.analytics.events.ProductClickSlotEvent
import app.analytics.events.SaleClickEvent
import app.analytics.events.SaleCopyPromocodeEvent
import app.analytics.events.StreamLikeEvent
import app.analytics.events.StreamShareEvent
import app.analytics.events.MessageSendEvent
import logging.Logger
import app.stream.model2.StreamAnalyticEventParams
import app.stream.model2.StreamAnalyticParamProduct
import app.stream.model2.StreamFull
import ru.belmevo.stream.presentation.streams.StreamAnalyticEvent
import stream2.StreamViewModel

internal class TrackAnalyticEventAction(
    private val viewModel: StreamViewModel,
    private val eventArgs: StreamAnalyticEventParams
) : (StreamFull) -> Unit {

    override fun invoke(stream: StreamFull) {
        with(viewModel.analyticViewModel) {
            // Matching is on the event name string, and each branch sends at most one event. Only
            // the product-slot branch reads eventArgs.data.
            when (eventArgs.event) {
                StreamAnalyticEvent.STREAM_SHARE.eventName -> {
                    analyticTracker.track(StreamShareEvent(stream))
                }
                StreamAnalyticEvent.SALE_COPY_PROMOCODE.eventName -> {
                    analyticTracker.track(SaleCopyPromocodeEvent(stream))
                }
                StreamAnalyticEvent.PRODUCT_CLICK_SLOT.eventName -> {
                    eventArgs.data?.let { data ->
                        val product: StreamAnalyticParamProduct? = try {
                            jsonConverterWrapper.fromJson(
                                data.toString(),
                                StreamAnalyticParamProduct::class.java
                            )
                        } catch (exception: Exception) {
                            Logger.print(exception)
                            null
                        }
                        // Nothing is tracked when data is null, parsing fails, or the parsed
                        // product field is null.
                        product?.product?.let {
                            analyticTracker.track(ProductClickSlotEvent(stream, it))
                        }
                    }
                }
                StreamAnalyticEvent.SALE_CLICK.eventName -> {
                    analyticTracker.track(SaleClickEvent(stream))
                }
                StreamAnalyticEvent.STREAM_LIKE.eventName -> {
                    analyticTracker.track(StreamLikeEvent(stream))
                }
                StreamAnalyticEvent.MESSAGE_SEND.eventName -> {
                    analyticTracker.track(MessageSendEvent(stream))
                }
            }
        }
    }
}
