/*
 * Turns StreamApi responses into the app's stream models, replacing most missing fields with an
 * empty string, zero, false or an empty list. Whole streams are converted by the injected
 * StreamMapper, while live buttons, videos, promocodes, products, tags and availability are built
 * here field by field. Lists pass through listOrEmpty, and each mapped stream or product gets its
 * list index as its analytics position. The class also saves and reads a minimum active-stream
 * time in preferences, stored as epoch milliseconds under a single key.
 */
package ru.belmevo.stream.data.repository

import app.format.DateUtils
import app.preferences.PreferenceStorageHolder
import app.singletons.StreamMapper
import app.stream.model2.ActiveStream
import app.stream.model2.LiveButton
import app.stream.model2.StreamFull
import app.stream.model2.StreamProduct
import app.stream.model2.StreamProductAdditionalInfo
import app.stream.model2.StreamProductAvailability
import app.stream.model2.StreamPromocode
import app.stream.model2.StreamTag
import app.stream.model2.StreamVideo
import app.stream.model2.StreamsInfo
import app.stream.network.StreamApi
import app.stream.products.GetStreamProductsParams
import domain.StreamRepository
import extensions.orDefault as boolOrDefault
import extensions.orZero as floatOrZero
import extensions.orDefault as intOrDefault
import app.glue.UrlHelper.nullToEmptyList as listOrEmpty
import extensions.orZero as longOrZero
import extensions.orEmptyString as stringOrEmpty
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import ru.belmevo.stream.data.model.Stream

class StreamRepositoryImpl(
    private val streamApiService: StreamApi,
    private val streamMapper: StreamMapper,
    private val preferencesStorage: PreferenceStorageHolder
) : StreamRepository {

    /**
     * If the response has no data, both stream and liveButton come out null. A button whose id or
     * slotId is null is still kept, with empty strings in those fields.
     */
    override suspend fun getActiveStream(): ActiveStream {
        val response = streamApiService.getActiveStream().data

        return ActiveStream(
            stream = response?.stream?.let(streamMapper::toStream),
            liveButton = response?.liveButton?.let {
                LiveButton(
                    id = it.id.stringOrEmpty(),
                    slotId = it.slotId.stringOrEmpty()
                )
            }
        )
    }

    /**
     * Missing data does not fail here. With no stream in the response, the result has id 0, empty
     * strings, false flags and an empty product list, and startDate falls back to the time of this
     * call. Video and promocode stay null when absent.
     */
    override suspend fun getStreamById(id: Long): StreamFull {
        val response = streamApiService.getStream(
            id = id
        ).data?.stream

        return StreamFull(
            id = response?.id.longOrZero(),
            name = response?.name.stringOrEmpty(),
            image = response?.image.stringOrEmpty(),
            isActive = response?.isActive.boolOrDefault(false),
            isEnded = response?.isEnded.boolOrDefault(false),
            startDate = response?.startDate ?: LocalDateTime.now(),
            streamUrl = response?.streamUrl.stringOrEmpty(),
            video = response?.video?.let {
                StreamVideo(
                    url = it.url.stringOrEmpty(),
                    provider = it.provider.stringOrEmpty()
                )
            },
            promocode = response?.promocode?.let {
                StreamPromocode(
                    description = it.description.stringOrEmpty(),
                    discount = it.discount.intOrDefault(0),
                    code = it.code.stringOrEmpty(),
                    deadline = it.deadline.stringOrEmpty()
                )
            },
            products = listOrEmpty(
                response?.products?.mapIndexed { index, product ->
                    StreamProduct(
                        id = product.id.stringOrEmpty(),
                        price = product.price.intOrDefault(0),
                        discount = product.discount.intOrDefault(0),
                        name = product.name.stringOrEmpty()
                    ).apply {
                        // Records the product's place in the response order, so the third product
                        // gets position 2.
                        analytic.position = index
                    }
                }
            )
        )
    }

    /**
     * Streams keep their response order and take their index as analytics position. Every tag
     * starts unselected, and a null tag entry becomes id 0 with an empty name.
     */
    override suspend fun getStreams(): StreamsInfo {
        val response = streamApiService.getStreams().data
        return StreamsInfo(
            list = listOrEmpty(
                response.list?.mapIndexed { index, apiStream ->
                    streamMapper.toStream(apiStream).apply {
                        analytic.setPosition(index)
                    }
                }
            ),
            tags = listOrEmpty(
                response.tags?.map {
                    StreamTag(
                        id = it?.id.intOrDefault(0),
                        name = it?.name.stringOrEmpty(),
                        selectedByUser = false
                    )
                }
            )
        )
    }

    /**
     * Forwards the id to the subscribe call and discards its response.
     */
    override suspend fun dropStream(id: Long) {
        streamApiService.subscribe(id)
    }

    /**
     * Returns one entry per product in the response, not per requested id. A product without
     * availability data reports all four options as false, and a missing sizeRatio becomes zero.
     */
    override suspend fun getStreamProducts(productIds: List<String>): List<StreamProductAdditionalInfo> {
        val response = streamApiService.getProducts(
            params = GetStreamProductsParams(
                productIds = productIds
            )
        ).data
        return listOrEmpty(
            response?.products?.map {
                StreamProductAdditionalInfo(
                    productId = it?.productId.stringOrEmpty(),
                    sizeRatio = it?.sizeRatio.floatOrZero(),
                    availability = StreamProductAvailability(
                        isDelivery = it?.availability?.isDelivery.boolOrDefault(false),
                        isPickUp = it?.availability?.isPickUp.boolOrDefault(false),
                        isPickPoint = it?.availability?.isPickPoint.boolOrDefault(false),
                        isNow = it?.availability?.isNow.boolOrDefault(false)
                    )
                )
            }
        )
    }

    /**
     * A null time is saved as 0 milliseconds and overwrites any earlier value under the same key.
     */
    override fun setMinActiveStreamTime(streamTime: LocalDateTime?) {
        val timeMillis =
            if (streamTime != null) DateUtils.localDateTimeToEpochMillis(streamTime) else 0L
        preferencesStorage.preferences.edit().putLong("stream_min_get_active_stream_time", timeMillis).apply()
    }

    /**
     * The stored milliseconds are read back as UTC, so a saved 0 returns the start of the Unix
     * epoch rather than null.
     */
    override fun getMinActiveStreamTime(): LocalDateTime {
        val timeMillis =
            preferencesStorage.preferences.getLong("stream_min_get_active_stream_time")
        return Instant.ofEpochMilli(timeMillis).atZone(ZoneOffset.UTC).toLocalDateTime()
    }
}
