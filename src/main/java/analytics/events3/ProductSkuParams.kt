/*
 * Read-only holder for one SKU's identifiers, retail and catalog prices, and favourites context.
 * personalPrice, sizeRatio, skuCode and size may be null, and generated equality compares every
 * field.
 */
package analytics.events3

import app.catalog.FavoriteProduct
import java.math.BigDecimal
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.commoncore.data.model.Price

data class ProductSkuParams(
    val colorModelId: String,
    val skuId: String,
    val retail: Price,
    val catalog: Price,
    val personalPrice: PersonalPrice?,
    val name: String,
    val sizeRatio: BigDecimal?,
    val skuCode: String?,
    val size: String?,
    val products: List<FavoriteProduct>,
    val favoriteListType: FavouriteListType,
)
