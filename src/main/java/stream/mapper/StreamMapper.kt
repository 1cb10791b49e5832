package stream.mapper

import app.stream.model.PgAnalyticsStream
import app.stream.model.PgProductAvailability
import app.stream.model.PgProductFull
import app.stream.model.PgPromocode
import app.stream.model2.StreamFull
import app.stream.model2.StreamProductAdditionalInfo
import extensions.orDefault
import extensions.orEmpty
import ru.belmevo.stream.analytic.params.pg.StreamStatus
import ru.belmevo.stream.data.model.Stream

public object StreamMapper {

    /**
     * Status rules: not active and not ended gives SOON; active and not ended gives LIVE; ended
     * gives RECORD whatever isActive is.
     */
    public fun toStreamItem(stream: StreamFull): PgAnalyticsStream = PgAnalyticsStream(
        streamId = stream.id.toString(),
        streamStatus = when {
            !stream.isActive && !stream.isEnded -> StreamStatus.SOON
            stream.isActive && !stream.isEnded -> StreamStatus.LIVE
            else -> StreamStatus.RECORD
        },
        streamName = stream.name,
        viewersCount = null
    )

    /**
     * Same status rules as toStreamItem, applied to Stream's active and ended flags.
     */
    public fun toStreamItemWithCount(
        stream: Stream,
        viewersCount: Int?
    ): PgAnalyticsStream = PgAnalyticsStream(
        streamId = stream.streamId.toString(),
        streamStatus = when {
            !stream.active && !stream.ended -> StreamStatus.SOON
            stream.active && !stream.ended -> StreamStatus.LIVE
            else -> StreamStatus.RECORD
        },
        streamName = stream.name,
        viewersCount = viewersCount
    )

    public fun toProductItem(stream: StreamFull, productAdditionalInfo: StreamProductAdditionalInfo): PgProductFull {
        // Takes the first product with a matching id. With no match, price and discount become 0
        // and the name is empty.
        val streamProduct = stream.products.find { it.id == productAdditionalInfo.productId }

        return PgProductFull(
            productId = productAdditionalInfo.productId,
            locationFormat = productAdditionalInfo.sizeRatio,
            availability = PgProductAvailability(
                isDelivery = productAdditionalInfo.availability.isDelivery,
                isPickUp = productAdditionalInfo.availability.isPickUp,
                isPickPoint = productAdditionalInfo.availability.isPickPoint,
                isNow = productAdditionalInfo.availability.isNow
            ),
            productPrice = orDefault(0, streamProduct?.price),
            productDiscount = orDefault(0, streamProduct?.discount),
            productName = streamProduct?.name.orEmpty(),
        )
    }

    public fun toStreamAuthor(stream: StreamFull): PgPromocode {
        // With no promocode, every field falls back to an empty string or a 0 discount.
        val promocode = stream.promocode
        return PgPromocode(
            authorDescription = promocode?.description.orEmpty(),
            authorDiscount = orDefault(0, promocode?.discount),
            promocode = promocode?.code.orEmpty(),
            promocodeValidity = promocode?.deadline.orEmpty()
        )
    }
}
