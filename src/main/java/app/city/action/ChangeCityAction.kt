/*
 * Singleton item collector whose product id is the fixed key "change_city".
 */
package app.city.action

import app.insider.InsiderIdentified
import price.rules.ItemCollector

object ChangeCityAction :
    ItemCollector(),
    InsiderIdentified {
    override val productId: String get() = key

    val key = "change_city"
}
