/*
 * Builds the hp_sports_click event, carrying the clicked sport's name as a parameter.
 */
package catalog.analytics

import app.insider.InsiderIdentified
import app.insider.QueryParam
import price.rules.ItemCollector

data class HpSportsClickEvent(
    private val sportsName: String,
) : ItemCollector(), InsiderIdentified {

    override val productId: String = "hp_sports_click"

    init {
        // Empty and whitespace-only names are both sent as "N/A".
        addItems(QueryParam.StringParam("sports_name", sportsName.ifBlank { "N/A" }))
    }
}
