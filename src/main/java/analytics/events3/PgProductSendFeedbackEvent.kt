/*
 * Builds a SendFeedback payload from a submitted review and the reviewed product, and passes it to
 * the inherited addItems when the catalog listener calls onCatalogEvent; deepLink returns the
 * event name.
 */
package analytics.events3

import analytics.screen.AnalyticsScreenInfo
import app.analytics7.CatalogEventListener
import app.instruction.PgFeedback
import app.instruction.SendFeedback
import app.mapper.ProductMapper2
import catalog.params.CreateReviewParams
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product

data class PgProductSendFeedbackEvent(
    val product: Product,
    val createReviewParams: CreateReviewParams
) : ItemCollector(), AnalyticsScreenInfo, CatalogEventListener {

    val eventName = "pg_product_send_feedback"

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        // rating averages the overall rating with every detail value, so 5 with details 4 and 3
        // gives 4.0. The list always holds the overall rating, so average never runs on an empty
        // list. period and frequency each take the first author detail with id time_usage or
        // frequency_usage, and fall back to an empty string when there is none.
        addItems(
            SendFeedback(
                feedback = PgFeedback(
                    rating = (listOf(createReviewParams.rating) + createReviewParams.ratingDetails.map { it.value })
                        .average(),
                    recommendation = createReviewParams.isRecommend,
                    period = createReviewParams.authorDetails
                        .firstOrNull { it.id == "time_usage" }
                        ?.value ?: "",
                    frequency = createReviewParams.authorDetails
                        .firstOrNull { it.id == "frequency_usage" }
                        ?.value ?: "",
                    comment = createReviewParams.body,
                    anonymously = createReviewParams.hideMyData
                ),
                product = pgAnalyticMapper.toProductCard(product)
            )
        )
    }

    override val pageType: String?
        get() = null
    override val screenName: String?
        get() = null
    override val deepLink: String
        get() = eventName
}
