/*
 * A singleton analytics event identified by listing_product_display_apply that adds no parameters
 * of its own.
 */
package catalog.analytics

import app.insider.InsiderIdentified
import price.rules.ItemCollector

object ListingProductDisplayApplyEvent : ItemCollector(), InsiderIdentified {

    override val productId: String = "listing_product_display_apply"
}
