package analyticsevents

import price.rules.ItemCollector
import app.sorting.InsiderSortOrder
import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import app.insider.QueryParam
import ru.belmevo.commoncore.data.model.Phone
import app.mapper.InsiderMapperAware
import provider.bridge.ProfilePhoneMapper

/**
 * An analytics event for a phone change that marks the user as logged in and sends the new phone
 * through the sort order.
 */
data class UserPhoneChangeEvent(
    val phone: Phone?,
) : ItemCollector(), InsiderNavigator, InsiderMapperAware {
    /**
     * setInsiderAnalyticMapper must be called before openFilter, because reading this field
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mapper: ProfilePhoneMapper

    override fun openFilter(currentUser: InsiderFilterListener) = currentUser.run {
        applyParam(QueryParam.BooleanParam("mobile_login_status", true))
        // The mapper turns the nullable phone into digits, and the second slot of the sort order
        // is left null.
        setSortOrder(InsiderSortOrder(mapper.toDigits(phone), null))
    }

    override fun openProducts(controller: InsiderProductsListener) = Unit

    override fun setInsiderAnalyticMapper(insiderAnalyticMapper: ProfilePhoneMapper) {
        mapper = insiderAnalyticMapper
    }
}
