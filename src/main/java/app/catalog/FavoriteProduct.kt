/*
 * Links a favourited SKU and color model to one favourite list, with an optional creation time.
 */
package app.catalog

import java.time.LocalDateTime
import ru.belmevo.catalog.data.model.FavouriteListType

data class FavoriteProduct(
    val skuId: String,
    val colorModelId: String,
    val creationTime: LocalDateTime?,
    val favouriteListId: String,
    val favouriteListType: FavouriteListType,
    val favouriteListName: String
)
