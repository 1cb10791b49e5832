/*
 * A singleton analytics event identified by product_feedback that adds no parameters of its own.
 */
package catalog.analytics

import app.insider.InsiderIdentified
import price.rules.ItemCollector

object ProductFeedbackEvent : ItemCollector(), InsiderIdentified {

    override val productId: String = "product_feedback"
}
