package analyticsevents

import price.rules.ItemCollector
import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import app.insider.QueryParam

/**
 * An analytics event for logout that marks the user as logged out on the filter listener.
 */
object UserLogoutEvent : ItemCollector(), InsiderNavigator {
    override fun openFilter(currentUser: InsiderFilterListener) = currentUser.run {
        // This parameter is applied before reset is called.
        applyParam(QueryParam.BooleanParam("mobile_login_status", false))
        reset()
    }

    override fun openProducts(controller: InsiderProductsListener) = Unit
}
