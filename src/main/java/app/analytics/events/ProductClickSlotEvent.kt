package app.analytics.events

import analytics.screen.AnalyticsScreenInfo
import app.events.listener.EventListener
import app.glue.safeString
import app.glue.valueOrDefault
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
    override fun getScreenName(): String = "sm-live"
    override fun getDeepLink(): String = eventName
    override fun getPageType(): String = "0.1.0"

    override fun onEvent(pgAnalyticMapper: StreamMapper) {
        // Only the first product whose id matches is used; with no match, product is null and
        // every field below is built from null inputs.
        val product = stream.products.firstOrNull { it.id == productId }
        // nextPosition() is called afresh on every click event rather than read from a stored
        // value, and the slot index is always 0.
        addItems(
            PgProductSlotStream(
                product = PgProductShort(
                    price = valueOrDefault(0, product?.price),
                    siteId = product?.id.safeString(),
                    discount = valueOrDefault(0, product?.discount),
                    position = valueOrDefault(0, product?.analytic?.nextPosition())
                ),
                slot = PgSlot(0),
                stream = pgAnalyticMapper.toStreamItem(stream),
            )
        )
    }
}
