/*
 * Full details of one stream: status flags, start time, URL, an optional video and promocode, and
 * its product list.
 */
package app.stream.model2

import java.time.LocalDateTime

data class StreamFull(
    val id: Long,
    val name: String,
    val image: String,
    val isActive: Boolean,
    val isEnded: Boolean,
    val startDate: LocalDateTime,
    val streamUrl: String,
    val video: StreamVideo?,
    val promocode: StreamPromocode?,
    val products: List<StreamProduct>
)
