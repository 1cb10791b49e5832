/*
 * Groups three cart analytics helpers into one object as read-only properties, with no behavior of
 * its own.
 */
package app.ordering.cart

import app.analytics.cart.AnalyticCartItemFinder
import app.analytics.cart.CartSourceSelector
import ru.belmevo.ordering.analytic.helpers.OrderingAppearItemsHelper

class OrderingAnalytics(
    val analyticCartHelper: CartSourceSelector,
    val analyticItemHelper: AnalyticCartItemFinder,
    val appearItemsHelper: OrderingAppearItemsHelper,
)
