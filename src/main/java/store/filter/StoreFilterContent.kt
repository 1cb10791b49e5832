/*
 * Groups a city location, its shop formats and a convenience-option flag.
 */
package store.filter

import app.models.ShopFormat
import app.store.model.ShopLocation

internal data class StoreFilterContent(
    val city: ShopLocation,
    val shopFormats: List<ShopFormat>,
    val hasConvenienceOption: Boolean,
)
