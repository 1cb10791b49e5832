/*
 * Reports as a filter parameter whether the comparison list holds anything, and contributes no
 * product ids.
 */
package catalog.analytics

import app.catalog.CompareProduct
import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import app.insider.QueryParam
import price.rules.ItemCollector

data class CompareStatusEvent(
    private val list: List<CompareProduct>,
) : ItemCollector(), InsiderNavigator {

    override fun openFilter(currentUser: InsiderFilterListener) {
        // True when at least one product is being compared, and false for an empty list.
        currentUser.applyParam(QueryParam.BooleanParam("compare_status", list.isNotEmpty()))
    }

    override fun openProducts(controller: InsiderProductsListener) {}
}
