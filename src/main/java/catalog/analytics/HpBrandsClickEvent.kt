/*
 * Builds the hp_brands_click event, carrying the clicked brand's name as a parameter.
 */
package catalog.analytics

import app.insider.InsiderIdentified
import app.insider.QueryParam
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Brand

data class HpBrandsClickEvent(
    private val brand: Brand,
) : ItemCollector(), InsiderIdentified {

    override val productId: String = "hp_brands_click"

    init {
        // Empty and whitespace-only brand names are both sent as "N/A".
        addItems(QueryParam.StringParam("brand_name", brand.name.ifBlank { "N/A" }))
    }
}
