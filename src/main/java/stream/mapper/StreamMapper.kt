/*
 * Converts stream objects into Pg analytics models. Both stream mappers copy id as a string and
 * name and derive a status from isActive and isEnded. Only the Stream variant sets position, taken
 * from viewersCount. toProductItem merges additional product info with the matching product in the
 * stream. toStreamAuthor flattens the stream's promocode, with nullable values passed through
 * orDefault(0) or orEmpty.
 */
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

    public fun toStreamItem(stream: StreamFull): PgAnalyticsStream = PgAnalyticsStream(
        id = stream.id.toString(),
        status = when {
            // Not active and not ended gives SOON, and active but not ended gives LIVE. An ended
            // stream is RECORD whatever isActive is, so isActive=true with isEnded=true yields
            // RECORD.
            !stream.isActive && !stream.isEnded -> StreamStatus.SOON
            stream.isActive && !stream.isEnded -> StreamStatus.LIVE
            else -> StreamStatus.RECORD
        },
        name = stream.name,
        position = null
    )

    public fun toStreamItemWithCount(
        stream: Stream,
        viewersCount: Int?
    ): PgAnalyticsStream = PgAnalyticsStream(
        id = stream.id.toString(),
        status = when {
            // Same status rule as in toStreamItem.
            !stream.isActive && !stream.isEnded -> StreamStatus.SOON
            stream.isActive && !stream.isEnded -> StreamStatus.LIVE
            else -> StreamStatus.RECORD
        },
        name = stream.name,
        position = viewersCount
    )

    public fun toProductItem(stream: StreamFull, productAdditionalInfo: StreamProductAdditionalInfo): PgProductFull {
        // Takes the first product whose id equals productId. When none matches, price, discount
        // and name fall back to their defaults, while id, sizeRatio and availability still come
        // from the additional info.
        val streamProduct = stream.products.find { it.id == productAdditionalInfo.productId }

        return PgProductFull(
            id = productAdditionalInfo.productId,
            sizeRatio = productAdditionalInfo.sizeRatio,
            availability = PgProductAvailability(
                isDelivery = productAdditionalInfo.availability.isDelivery,
                isPickUp = productAdditionalInfo.availability.isPickUp,
                isPickPoint = productAdditionalInfo.availability.isPickPoint,
                isNow = productAdditionalInfo.availability.isNow
            ),
            price = streamProduct?.price.orDefault(0),
            discount = streamProduct?.discount.orDefault(0),
            name = streamProduct?.name.orEmpty(),
        )
    }

    public fun toStreamAuthor(stream: StreamFull): PgPromocode {
        // A null promocode makes every field below take its default.
        val promocode = stream.promocode
        return PgPromocode(
            condition = promocode?.description.orEmpty(),
            value = promocode?.discount.orDefault(0),
            text = promocode?.code.orEmpty(),
            deadline = promocode?.deadline.orEmpty()
        )
    }
}
