/*
 * A singleton analytics event identified by comparison_page_visit that adds no parameters of its
 * own.
 */
package catalog.analytics

import app.insider.InsiderIdentified
import price.rules.ItemCollector

object ComparisonPageVisitEvent : ItemCollector(), InsiderIdentified {

    override val productId: String = "comparison_page_visit"
}
