/*
 * A singleton analytics event identified by brands_page_visit that adds no parameters of its own.
 */
package catalog.analytics

import app.insider.InsiderIdentified
import price.rules.ItemCollector

object BrandsPageVisitEvent : ItemCollector(), InsiderIdentified {

    override val productId: String = "brands_page_visit"
}
