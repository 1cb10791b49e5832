/*
 * Routes navigation callbacks: opening products clears the given listener's products, and opening
 * the filter does nothing. The companion keeps one shared instance.
 */
package app.analytics8

import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import price.rules.ItemCollector

class DefaultScreenTracker : ItemCollector(), InsiderNavigator {

    override fun openProducts(controller: InsiderProductsListener) {
        controller.clearProducts()
    }

    override fun openFilter(currentUser: InsiderFilterListener) {
        // empty
    }

    companion object {
        val instance = DefaultScreenTracker()
    }
}
