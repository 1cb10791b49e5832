package domain

import app.stream.model2.ActiveStream
import app.stream.model2.StreamFull
import app.stream.model2.StreamProductAdditionalInfo
import app.stream.model2.StreamsInfo
import java.time.LocalDateTime

/**
 * The live streams' data (StreamRepositoryImpl): the active stream with its live button, a stream, the list, the
 * products shown in streams, and the time before which the active stream is not asked for again.
 */
interface StreamRepository {
    suspend fun getActiveStream(): ActiveStream
    suspend fun getStreamById(id: Long): StreamFull
    suspend fun getStreams(): StreamsInfo
    suspend fun dropStream(id: Long)
    suspend fun getStreamProducts(productIds: List<String>): List<StreamProductAdditionalInfo>
    fun setMinActiveStreamTime(streamTime: LocalDateTime?)
    fun getMinActiveStreamTime(): LocalDateTime
}
