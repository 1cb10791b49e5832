/*
 * Records a click on one product in a stream's slot. onEvent looks the product up in the stream by
 * id and builds a short product record. It adds the mapped stream item and passes the combined
 * PgProductSlotStream to the inherited addItems.
 */
package app.analytics.events

import analytics.screen.AnalyticsScreenInfo
import app.events.listener.EventListener
import extensions.orEmptyString
import extensions.valueOrDefault
import app.stream.model.PgProductShort
import app.stream.model.PgProductSlotStream
import app.stream.model.PgSlot
import app.stream.model2.StreamFull
import price.rules.ItemCollector
import stream.mapper.StreamMapper

data class ProductClickSlotEvent(
    val stream: StreamFull,
    private val productId: String
) : ItemCollector(), AnalyticsScreenInfo, EventListener {
    private val eventName = "product_click_slot"
    override val screenName: String = "sm-live"
    override val deepLink: String = eventName
    override val pageType: String = "0.1.0"

    override fun onEvent(pgAnalyticMapper: StreamMapper) {
        // Takes the first product whose id matches. If none matches, product is null and every
        // field below falls back: valueOrDefault with 0 for the numbers, orEmptyString for the id.
        val product = stream.products.firstOrNull { it.id == productId }
        // nextPosition() is called afresh on every click event rather than read from a stored
        // value, and the slot is always the default one (all of the stream's products).
        addItems(
            PgProductSlotStream(
                product = PgProductShort(
                    price = valueOrDefault(0, product?.price),
                    id = product?.id.orEmptyString(),
                    discount = valueOrDefault(0, product?.discount),
                    position = valueOrDefault(0, product?.analytic?.nextPosition())
                ),
                slot = PgSlot(),
                stream = pgAnalyticMapper.toStreamItem(stream),
            )
        )
    }
}
