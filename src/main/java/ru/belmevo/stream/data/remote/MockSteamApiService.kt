/*
 * Stands in for the stream network API by answering every StreamApi call from hard-coded data,
 * with no network access. getActiveStream and getStreams both read their stream lists from
 * getMockStreams. The single-stream, subscribe and product calls return empty default objects.
 * Only getActiveStream suspends, with a fixed delay, and the class keeps no state between calls.
 */
package ru.belmevo.stream.data.remote

import api.response.EmptyResponse
import api.response.ValueResponse
import app.stream.network.StreamApi
import app.stream.products.GetStreamProductsParams
import kotlinx.coroutines.delay
import java.time.LocalDateTime
import streams.ApiLiveButton
import stream.api.model.ApiStream
import streams.ApiStreamDetails
import stream.api.model.ApiStreamTag
import stream.model.ActiveStreamData
import stream.model.GetStreamByIdData
import stream.model.GetStreamProductsData
import stream.model.StreamsData

internal class MockSteamApiService : StreamApi {

    /**
     * Builds a new list on every call, so each startDate is the moment of that call rather than a
     * fixed value. Only the first entry, id 566, has isActive true and isEnded false. The other
     * three are ended streams, and two of them repeat their description 13 times to give a long
     * text.
     */
    fun getMockStreams(): List<ApiStream> =
        listOf(
            ApiStream(
                id = 566L,
                name = "Выбираем горнолыжную одежду для детей",
                image = "https://images.example/images/resized/stream-posters/-x654/577.jpg",
                isActive = true,
                isEnded = false,
                startDate = LocalDateTime.now(),
                streamUrl = "https://live.store.example/stream/566",
                tags = listOf(0, 2, 4),
            ),
            ApiStream(
                id = 5244L,
                name = "Подбираем идеальные образы для зимы со стилистом",
                description = "Подбираем идеальные образы для зимы со стилистом ".repeat(13),
                image = "https://images.example/images/resized/stream-posters/-x654/544.jpg",
                isActive = false,
                isEnded = true,
                startDate = LocalDateTime.now(),
                streamUrl = "https://live.store.example/stream/544",
                tags = listOf(1, 3),
            ),
            ApiStream(
                id = 544L,
                name = "Подбираем идеальные образы для зимы со стилистом",
                description = "Подбираем идеальные образы для зимы со стилистом ",
                image = "https://images.example/images/resized/stream-posters/-x654/544.jpg",
                isActive = false,
                isEnded = true,
                startDate = LocalDateTime.now(),
                streamUrl = "https://live.store.example/stream/544",
                tags = listOf(1, 3)
            ),
            ApiStream(
                id = 9999L,
                name = "Подбираем идеальные образы для зимы со стилистом",
                description = "Подбираем идеальные образы для зимы со стилистом ".repeat(13),
                image = "https://images.example/images/resized/stream-posters/-x654/544.jpg",
                isActive = false,
                isEnded = true,
                startDate = LocalDateTime.now(),
                streamUrl = "https://live.store.example/stream/544",
                tags = listOf(1, 3)
            ),
        )

    /**
     * Waits one second, then returns the first mock stream, id 566, which is the only active one,
     * together with a default-built ApiLiveButton.
     */
    override suspend fun getActiveStream(): ValueResponse<ActiveStreamData> {
        // Simulates network latency
        delay(1000)
        return ValueResponse(
            ActiveStreamData(
                stream = getMockStreams().first(),
                liveButton = ApiLiveButton()
            )
        )
    }

    /**
     * The id is ignored, so every call returns the same default-built ApiStreamDetails.
     */
    override suspend fun getStream(id: Long): ValueResponse<GetStreamByIdData> =
        ValueResponse(
            GetStreamByIdData(ApiStreamDetails())
        )

    override suspend fun getStreams(): ValueResponse<StreamsData> {
        val data = getMockStreams()
        // Makes five tags from the indices 0 to 4, such as "LONG TAG 3" for index 3. This range
        // covers every number listed in the mock streams' tags fields.
        val tags = (0 until 5).map { ApiStreamTag("LONG TAG $it", it) }
        return ValueResponse(StreamsData(data, tags))
    }

    /**
     * Succeeds at once with an empty response and keeps no record of the id. getProducts below
     * likewise ignores its params.
     */
    override suspend fun subscribe(id: Long): EmptyResponse =
        EmptyResponse()

    override suspend fun getProducts(params: GetStreamProductsParams): ValueResponse<GetStreamProductsData> =
        ValueResponse(GetStreamProductsData())
}
