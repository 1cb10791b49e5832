/*
 * Has no parameters or products of its own: openFilter does nothing, and openProducts only asks
 * the listener to refresh.
 */
package app.analytics.events3

import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import price.rules.ItemCollector

object EmptyEvent : ItemCollector(), InsiderNavigator {

    override fun openFilter(
        currentUser: InsiderFilterListener
    ) = Unit

    override fun openProducts(
        controller: InsiderProductsListener
    ) = controller.refresh()
}
