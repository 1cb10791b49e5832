/*
 * An analytics event that sends a user's bonus summary as query parameters. openFilter copies five
 * fields from the held BonusShortInfo onto the filter listener, and openProducts adds nothing.
 */
package analyticsevents

import price.rules.ItemCollector
import bonus.BonusShortInfo
import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProductsListener
import app.insider.QueryParam

data class BonusInfoEvent(
    val bonusShortInfo: BonusShortInfo,
) : ItemCollector(), InsiderNavigator {
    override fun openFilter(currentUser: InsiderFilterListener) {
        // The participation type is sent as the string form of its value, and the level as the
        // name of the bonus level's code.
        currentUser.applyParam(
            QueryParam.StringParam(
                "participation_type",
                bonusShortInfo.privatePersonType.value.toString()
            )
        )
        currentUser.applyParam(
            QueryParam.StringParam(
                "participation_level",
                bonusShortInfo.bonusLevel.code.name
            )
        )
        // The three amounts are sent unchanged as integers: total, promo and cashback.
        currentUser.applyParam(QueryParam.IntParam("bonus_amount", bonusShortInfo.totalAmount))
        currentUser.applyParam(QueryParam.IntParam("bonus_promo", bonusShortInfo.promoAmount))
        currentUser.applyParam(QueryParam.IntParam("bonus_cashback", bonusShortInfo.cashAmount))
    }

    override fun openProducts(controller: InsiderProductsListener) {
        // there are no additional params
    }
}
