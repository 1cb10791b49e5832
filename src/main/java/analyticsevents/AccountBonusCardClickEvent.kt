/*
 * A fixed analytics event identified only by its productId string.
 */
package analyticsevents

import price.rules.ItemCollector
import app.insider.InsiderIdentified

object AccountBonusCardClickEvent : ItemCollector(), InsiderIdentified {
    override val productId = "account_page_tap_bonuscard_click"
}
