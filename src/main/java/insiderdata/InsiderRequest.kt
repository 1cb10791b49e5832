package insiderdata

import app.analytics.norvabex.NorvaBexTag
import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import app.insider.QueryParam
import price.rules.ItemCollector

/**
 * Hands the current Norvabex tags to Insider as an attribute of the current user.
 */
class InsiderRequest(val payload: Payload) : ItemCollector(), InsiderNavigator {

    class Payload(val tags: List<NorvaBexTag>)

    override fun openProducts(listener: InsiderProductsListener) {}

    override fun openFilter(listener: InsiderFilterListener) {
        listener.applyParam(QueryParam.StringArrayParam("norvabex_tags", payload.tags.map { it.value }.toTypedArray()))
    }
}
