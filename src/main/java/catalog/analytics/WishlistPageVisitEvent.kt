/*
 * Declares a singleton Insider event without parameters, identified only by the name
 * wishlist_page_visit through productId.
 */
package catalog.analytics

import app.insider.InsiderIdentified
import price.rules.ItemCollector as QueryBuilder

internal object WishlistPageVisitEvent : QueryBuilder(), InsiderIdentified {

    override val productId: String
        get() = EVENT_NAME

    private const val EVENT_NAME = "wishlist_page_visit"
}
